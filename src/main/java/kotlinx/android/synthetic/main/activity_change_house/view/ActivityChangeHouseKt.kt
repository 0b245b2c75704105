/*
 * Gives the same change-house ids as nullable extensions on any View, each a plain findViewById
 * that searches the receiver and its descendants and yields null when nothing matches; nothing is
 * cached.
 */
package kotlinx.android.synthetic.main.activity_change_house.view

import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.btn_confirm: Button?
get() = findViewById<Button>(R.id.btn_confirm)

val View.divider: View?
get() = findViewById<View>(R.id.divider)

val View.et_subdistrict_name: EditText?
get() = findViewById<EditText>(R.id.et_subdistrict_name)

val View.ll_sub_template: LinearLayout?
get() = findViewById<LinearLayout>(R.id.ll_sub_template)

val View.rv_subdistrict: RecyclerView?
get() = findViewById<RecyclerView>(R.id.rv_subdistrict)

val View.tool_bar: SimpleToolbar?
get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tv_subdistrict_name: TextView?
get() = findViewById<TextView>(R.id.tv_subdistrict_name)

/**
 * Once inflated, a ViewStub removes itself from its parent, so this then returns null unless the
 * inflated view carries this same id.
 */
val View.vs_other_house_info: ViewStub?
get() = findViewById<ViewStub>(R.id.vs_other_house_info)
