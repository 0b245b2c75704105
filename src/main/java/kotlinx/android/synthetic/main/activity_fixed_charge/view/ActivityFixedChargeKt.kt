/*
 * These are the View-receiver counterparts for the same layout. Each property searches the
 * receiver's hierarchy with findViewById for one lifemodule id, so it works on any inflated view
 * that contains the layout and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_fixed_charge.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.btn_save_fee: Button?
    get() = this.findViewById<Button>(R.id.btn_save_fee)

val View.fee_empty_view: View?
    get() = this.findViewById<View>(R.id.fee_empty_view)

val View.fee_lv: NoScrollListView?
    get() = this.findViewById<NoScrollListView>(R.id.fee_lv)

val View.iv_add_item: ImageView?
    get() = this.findViewById<ImageView>(R.id.iv_add_item)

val View.tool_bar: SimpleToolbar?
    get() = this.findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_fee_type: TextView?
    get() = this.findViewById<TextView>(R.id.tv_fee_type)
