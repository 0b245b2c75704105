/*
 * Plain View shortcuts for the privacy setting ids of the minemodule R. Each read calls
 * findViewById on the receiver's subtree again, without caching.
 */
package kotlinx.android.synthetic.main.activity_privacy_setting.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.rv_permission_list: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rv_permission_list)
