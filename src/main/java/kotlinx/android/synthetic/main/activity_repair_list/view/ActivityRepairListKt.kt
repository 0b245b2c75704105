/*
 * Resolves the same two lifemodule ids on any View by calling View.findViewById on every read,
 * which searches that view and its descendants, with nothing kept between reads.
 */
package kotlinx.android.synthetic.main.activity_repair_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.rv_repair_list: RecyclerView
    get() {
        return findViewById(R.id.rv_repair_list)
    }

public val View.tool_bar: SimpleToolbar
    get() {
        return findViewById(R.id.tool_bar)
    }
