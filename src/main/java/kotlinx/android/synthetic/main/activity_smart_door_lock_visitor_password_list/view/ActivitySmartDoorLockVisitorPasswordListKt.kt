/*
 * Resolves the refresh layout, password list and toolbar of the visitor-password-list layout from
 * any View through findViewById, which searches that view and its descendants on every read. The
 * tool_bar property here has the same name as the one in the safe-password view package.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_visitor_password_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.ptr_classic_frame_layout: BltRefreshLayout
    get() = findViewById<BltRefreshLayout>(R.id.ptr_classic_frame_layout)

val View.rvPasswordList: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvPasswordList)

val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
