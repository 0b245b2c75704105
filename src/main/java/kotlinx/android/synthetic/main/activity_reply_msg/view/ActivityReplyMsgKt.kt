/*
 * Resolves the same four minemodule ids on any View by calling findViewById on each read. It
 * therefore also works on views that are not owned by an AndroidExtensionsBase, and nothing is
 * cached between reads.
 */
package kotlinx.android.synthetic.main.activity_reply_msg.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.empty_data_ll: LinearLayout
    get() {
        return findViewById(R.id.empty_data_ll)
    }

public val View.message_content: RelativeLayout
    get() {
        return findViewById(R.id.message_content)
    }

public val View.reply_list: RecyclerView
    get() {
        return findViewById(R.id.reply_list)
    }

public val View.tool_bar: SimpleToolbar
    get() {
        return findViewById(R.id.tool_bar)
    }
