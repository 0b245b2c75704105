/*
 * Exposes the widgets of the fixed-charge layout as nullable extension properties, each declared
 * three times: on Activity, on Fragment and on AndroidExtensionsBase. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it, along with an id from the
 * lifemodule R class, to its e method. The AndroidExtensionsBase getter calls e on itself
 * directly. Every result is then cast to the widget type the property declares.
 */
package kotlinx.android.synthetic.main.activity_fixed_charge

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.btn_save_fee: Button?
    get() {
        // This cast throws ClassCastException when the activity does not implement
        // AndroidExtensionsBase, so any Activity that reads these properties must implement it.
        val base = this as AndroidExtensionsBase
        // The receiver goes in twice, once as the object e is called on and once as its first
        // argument. The nullable cast lets a null result through, but a view of another class at
        // this id throws.
        return base.e(base, R.id.btn_save_fee) as Button?
    }

val Fragment.btn_save_fee: Button?
    get() {
        // Fragments have the same precondition: a Fragment that does not implement
        // AndroidExtensionsBase fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_save_fee) as Button?
    }

val AndroidExtensionsBase.btn_save_fee: Button?
    get() = e(this, R.id.btn_save_fee) as Button?

val Activity.fee_empty_view: View?
    get() {
        val base = this as AndroidExtensionsBase
        // No cast is needed here because the property is typed as plain View.
        return base.e(base, R.id.fee_empty_view)
    }

val Fragment.fee_empty_view: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fee_empty_view)
    }

val AndroidExtensionsBase.fee_empty_view: View?
    get() = e(this, R.id.fee_empty_view)

val Activity.fee_lv: NoScrollListView?
    get() {
        val base = this as AndroidExtensionsBase
        // The view at this id must be the component module's NoScrollListView, or this cast
        // throws.
        return base.e(base, R.id.fee_lv) as NoScrollListView?
    }

val Fragment.fee_lv: NoScrollListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fee_lv) as NoScrollListView?
    }

val AndroidExtensionsBase.fee_lv: NoScrollListView?
    get() = e(this, R.id.fee_lv) as NoScrollListView?

val Activity.iv_add_item: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_add_item) as ImageView?
    }

val Fragment.iv_add_item: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_add_item) as ImageView?
    }

val AndroidExtensionsBase.iv_add_item: ImageView?
    get() = e(this, R.id.iv_add_item) as ImageView?

val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        // R here is the lifemodule class, so this tool_bar reads that module's id. The
        // activity_free_ad package declares its own tool_bar against findmatemodule.R, and the
        // import a caller picks decides which id is used.
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?

val Activity.tv_fee_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_type) as TextView?
    }

val Fragment.tv_fee_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_fee_type) as TextView?
    }

val AndroidExtensionsBase.tv_fee_type: TextView?
    get() = e(this, R.id.tv_fee_type) as TextView?
