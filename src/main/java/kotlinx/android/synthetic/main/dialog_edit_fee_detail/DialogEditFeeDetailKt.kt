/*
 * Declares typed view properties for the lifemodule ids etv_fee, tv_cancel, tv_sure, tv_title and
 * vertical_divider, each for Activity, Fragment and AndroidExtensionsBase receivers. The Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase and call e on it with the id.
 * The AndroidExtensionsBase getters call e directly. Each result is cast to its declared nullable
 * widget type, except vertical_divider, which is returned as View?. The housemodule file also
 * declares a tv_title property, but this one resolves lifemodule's R.id.tv_title.
 */
package kotlinx.android.synthetic.main.dialog_edit_fee_detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.etv_fee: EditText?
    get() {
        // If this Activity does not implement AndroidExtensionsBase, the cast throws
        // ClassCastException. A null from e passes through the nullable EditText? cast, but a view
        // that is not an EditText throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etv_fee) as EditText?
    }


public val Fragment.etv_fee: EditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etv_fee) as EditText?
    }


public val Activity.tv_cancel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel) as TextView?
    }


public val Fragment.tv_cancel: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel) as TextView?
    }


public val Activity.tv_sure: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure) as TextView?
    }


public val Fragment.tv_sure: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_sure) as TextView?
    }


public val Activity.tv_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView?
    }


public val Fragment.tv_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView?
    }


public val Activity.vertical_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        // There is no widget cast here, so e's result is returned as View? and any view type under
        // this id is accepted.
        return base.e(base, R.id.vertical_divider)
    }


public val Fragment.vertical_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vertical_divider)
    }


public val AndroidExtensionsBase.etv_fee: EditText?
    get() = e(this, R.id.etv_fee) as EditText?


public val AndroidExtensionsBase.tv_cancel: TextView?
    get() = e(this, R.id.tv_cancel) as TextView?


public val AndroidExtensionsBase.tv_sure: TextView?
    get() = e(this, R.id.tv_sure) as TextView?


public val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, R.id.tv_title) as TextView?


public val AndroidExtensionsBase.vertical_divider: View?
    get() = e(this, R.id.vertical_divider)
