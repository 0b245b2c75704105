/*
 * Exposes the views of the sublet receipt layout as typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase. The public getters cast their receiver to
 * AndroidExtensionsBase and hand it, with the R.id value and the expected type, to e. The internal
 * getters call e on the receiver directly. Three list properties share the NoScrollListView type
 * from the component module, while the status, fee and button views use this module's R ids. The
 * name tsv is also declared in the sublet examine package, so callers import the package whose
 * layout they inflated.
 */
package kotlinx.android.synthetic.main.fragment_sublet_receipt

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

public val Activity.btn_received: Button
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase,
        // since the `as` cast has no fallback.
        var base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.btn_received)
    }

public val Fragment.btn_received: Button
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<Button>(base, R.id.btn_received)
    }

public val Activity.ll_status_info: LinearLayout
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.ll_status_info)
    }

public val Fragment.ll_status_info: LinearLayout
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.ll_status_info)
    }

/**
 * lv, lv_receive and lv_refund are three separate ids of the same NoScrollListView type, so
 * picking the wrong property still compiles but addresses a different list.
 */
public val Activity.lv: NoScrollListView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<NoScrollListView>(base, R.id.lv)
    }

public val Fragment.lv: NoScrollListView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<NoScrollListView>(base, R.id.lv)
    }

public val Activity.lv_receive: NoScrollListView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<NoScrollListView>(base, R.id.lv_receive)
    }

public val Fragment.lv_receive: NoScrollListView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<NoScrollListView>(base, R.id.lv_receive)
    }

public val Activity.lv_refund: NoScrollListView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<NoScrollListView>(base, R.id.lv_refund)
    }

public val Fragment.lv_refund: NoScrollListView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<NoScrollListView>(base, R.id.lv_refund)
    }

/**
 * The examine package declares tsv for the same receivers. Importing both packages with wildcards
 * makes tsv ambiguous, so import the one that matches the inflated layout.
 */
public val Activity.tsv: SubletStatusView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<SubletStatusView>(base, R.id.tsv)
    }

public val Fragment.tsv: SubletStatusView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<SubletStatusView>(base, R.id.tsv)
    }

public val Activity.tv_fee_total: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_fee_total)
    }

public val Fragment.tv_fee_total: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_fee_total)
    }

/**
 * tv_status_title and tv_status_content are separate TextViews that share the status naming with
 * ll_status_info. These properties only return the views and set nothing on them.
 */
public val Activity.tv_status_content: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_status_content)
    }

public val Fragment.tv_status_content: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_status_content)
    }

public val Activity.tv_status_title: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_status_title)
    }

public val Fragment.tv_status_title: TextView
    get() {
        var base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_status_title)
    }

/**
 * The internal getters repeat every public id with the same type. Adding a view to the layout
 * means adding it in this block and in both public forms.
 */
internal val AndroidExtensionsBase.btn_received: Button
    get() = e<Button>(this, R.id.btn_received)

internal val AndroidExtensionsBase.ll_status_info: LinearLayout
    get() = e<LinearLayout>(this, R.id.ll_status_info)

internal val AndroidExtensionsBase.lv: NoScrollListView
    get() = e<NoScrollListView>(this, R.id.lv)

internal val AndroidExtensionsBase.lv_receive: NoScrollListView
    get() = e<NoScrollListView>(this, R.id.lv_receive)

internal val AndroidExtensionsBase.lv_refund: NoScrollListView
    get() = e<NoScrollListView>(this, R.id.lv_refund)

internal val AndroidExtensionsBase.tsv: SubletStatusView
    get() = e<SubletStatusView>(this, R.id.tsv)

internal val AndroidExtensionsBase.tv_fee_total: TextView
    get() = e<TextView>(this, R.id.tv_fee_total)

internal val AndroidExtensionsBase.tv_status_content: TextView
    get() = e<TextView>(this, R.id.tv_status_content)

/**
 * Last internal getter; its id and type must match the Activity and Fragment tv_status_title
 * getters.
 */
internal val AndroidExtensionsBase.tv_status_title: TextView
    get() = e<TextView>(this, R.id.tv_status_title)
