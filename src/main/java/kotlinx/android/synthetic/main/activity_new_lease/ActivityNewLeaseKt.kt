/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers read-only, typed properties, one
 * for each R.id constant used here, and each id has all three forms. An Activity or Fragment
 * getter first casts its receiver to AndroidExtensionsBase, passes that receiver and the id to e,
 * and casts whatever e returns to the declared view type. The internal AndroidExtensionsBase
 * getters do the same without the receiver cast. No property has a backing field, so nothing is
 * stored between reads.
 */
package kotlinx.android.synthetic.main.activity_new_lease

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Every public getter in this file uses the same two casts. The first throws ClassCastException
 * when the Activity does not implement AndroidExtensionsBase. The second throws when e's result
 * for this id is null or is not a TextView. A mismatch therefore shows up only when the property
 * is read, not at compile time.
 */
public val Activity.tvTitlePayAccount: TextView
    get() {
        // The receiver's static type is Activity, so this cast moves the need to implement
        // AndroidExtensionsBase to runtime. The local _this exists only to be passed to e.
        val _this = this as AndroidExtensionsBase
        // The target type is non-null, so a null from e makes this cast throw instead of returning
        // null. Callers never need a null check, but they must not read the property when e can
        // yield null for this id.
        return e(_this, R.id.tvTitlePayAccount) as android.widget.TextView
    }

/**
 * Works like tvTitlePayAccount above, but the result must be a LinearLayout. A LinearLayout
 * subclass also passes, because the as check accepts subtypes.
 */
public val Activity.llContractDetailItems: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llContractDetailItems) as android.widget.LinearLayout
    }

/**
 * Fragment counterpart of the Activity property with the same id. The Fragment subclass must
 * implement AndroidExtensionsBase, otherwise the receiver cast throws before e is reached.
 */
public val Fragment.tvTitlePayAccount: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvTitlePayAccount) as android.widget.TextView
    }

public val Fragment.llContractDetailItems: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llContractDetailItems) as android.widget.LinearLayout
    }

/**
 * Casting to plain View rejects only null and non-View results, so any widget under vieLinePayWay
 * passes. A caller that needs a concrete widget type must cast again itself.
 */
public val Activity.vieLinePayWay: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.vieLinePayWay) as android.view.View
    }

public val Activity.llProcessOperate: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llProcessOperate) as android.widget.LinearLayout
    }

/**
 * The Fragment form reads the same R.id.vieLinePayWay as the Activity form. Both resolve through e
 * with the receiver they are called on, so a Fragment and its host Activity each pass themselves,
 * not each other.
 */
public val Fragment.vieLinePayWay: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.vieLinePayWay) as android.view.View
    }

public val Fragment.llProcessOperate: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llProcessOperate) as android.widget.LinearLayout
    }

/**
 * A custom getter with no field means each read of viewAction runs the receiver cast, the call to
 * e and the result cast again. Keep the result in a local when one method uses it several times.
 */
public val Activity.viewAction: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewAction) as android.view.View
    }

public val Activity.llRoot: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llRoot) as android.widget.LinearLayout
    }

public val Fragment.viewAction: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewAction) as android.view.View
    }

public val Fragment.llRoot: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llRoot) as android.widget.LinearLayout
    }

/**
 * viewSpaceAddress, viewSpaceBill and viewSpaceProcess are all typed as plain View. Changing one
 * of their elements to another widget leaves these getters working unless the declared type here
 * is narrowed too.
 */
public val Activity.viewSpaceAddress: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewSpaceAddress) as android.view.View
    }

public val Activity.noticebar: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.noticebar) as android.widget.LinearLayout
    }

public val Fragment.viewSpaceAddress: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewSpaceAddress) as android.view.View
    }

public val Fragment.noticebar: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.noticebar) as android.widget.LinearLayout
    }

public val Activity.viewSpaceBill: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewSpaceBill) as android.view.View
    }

/**
 * The cast target is the androidx RecyclerView, so the element under rvAction must be that class
 * or a subclass of it. Any other class fails the cast when the property is read.
 */
public val Activity.rvAction: RecyclerView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.rvAction) as androidx.recyclerview.widget.RecyclerView
    }

public val Fragment.viewSpaceBill: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewSpaceBill) as android.view.View
    }

public val Fragment.rvAction: RecyclerView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.rvAction) as androidx.recyclerview.widget.RecyclerView
    }

public val Activity.viewSpaceProcess: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewSpaceProcess) as android.view.View
    }

/**
 * Same pattern as rvAction, for R.id.rvBottomModule. The two properties are independent lookups,
 * so reading one never reads or changes the other.
 */
public val Activity.rvBottomModule: RecyclerView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.rvBottomModule) as androidx.recyclerview.widget.RecyclerView
    }

public val Fragment.viewSpaceProcess: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.viewSpaceProcess) as android.view.View
    }

public val Fragment.rvBottomModule: RecyclerView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.rvBottomModule) as androidx.recyclerview.widget.RecyclerView
    }

/**
 * The snake_case form is kept because every property here carries exactly the name of its R.id
 * constant. Renaming the property alone would leave the id, and the call to e, unchanged.
 */
public val Activity.view_space_detailed_list: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.view_space_detailed_list) as android.view.View
    }

/**
 * Third RecyclerView property. Like rvAction and rvBottomModule, it fails with ClassCastException
 * rather than returning null when the object under the id has the wrong type.
 */
public val Activity.rvPayWay: RecyclerView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.rvPayWay) as androidx.recyclerview.widget.RecyclerView
    }

public val Fragment.view_space_detailed_list: View
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.view_space_detailed_list) as android.view.View
    }

public val Fragment.rvPayWay: RecyclerView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.rvPayWay) as androidx.recyclerview.widget.RecyclerView
    }

/**
 * The cast target is the project's SimpleToolbar, not a platform toolbar class. The object under
 * R.id.toolBar must be a SimpleToolbar or a subclass, or this getter throws.
 */
public val Activity.toolBar: SimpleToolbar
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.toolBar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    }

public val Fragment.toolBar: SimpleToolbar
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.toolBar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    }

public val Activity.tvAddress: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvAddress) as android.widget.TextView
    }

/**
 * The cl properties (clBaseInfo, clBill, clBottomModule, clPay, clPayWay, clProcess) all cast to
 * the androidx ConstraintLayout. An element of another layout class under any of these ids fails
 * at read time.
 */
public val Activity.clBaseInfo: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clBaseInfo) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Fragment.tvAddress: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvAddress) as android.widget.TextView
    }

public val Fragment.clBaseInfo: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clBaseInfo) as androidx.constraintlayout.widget.ConstraintLayout
    }

/**
 * The declared type is BltTextView, so callers can use its own members without casting. The object
 * under the id must be that exact class or a subclass.
 */
public val Activity.tvContractStatus: BltTextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvContractStatus) as com.bradevik.elvalio.componentmodule.view.base.BltTextView
    }

public val Activity.clBill: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clBill) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Fragment.tvContractStatus: BltTextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvContractStatus) as com.bradevik.elvalio.componentmodule.view.base.BltTextView
    }

public val Fragment.clBill: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clBill) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Activity.tvNextBillDate: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvNextBillDate) as android.widget.TextView
    }

public val Activity.clBottomModule: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clBottomModule) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Fragment.tvNextBillDate: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvNextBillDate) as android.widget.TextView
    }

public val Fragment.clBottomModule: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clBottomModule) as androidx.constraintlayout.widget.ConstraintLayout
    }

/**
 * Despite the tv prefix, the declared type is MarqueeView. Callers get MarqueeView's API, and the
 * object under R.id.tvNoticeDesc must be a MarqueeView.
 */
public val Activity.tvNoticeDesc: MarqueeView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvNoticeDesc) as com.bradevik.elvalio.componentmodule.view.MarqueeView
    }

public val Activity.clPay: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clPay) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Fragment.tvNoticeDesc: MarqueeView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvNoticeDesc) as com.bradevik.elvalio.componentmodule.view.MarqueeView
    }

public val Fragment.clPay: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clPay) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Activity.tvPayAccount: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvPayAccount) as android.widget.TextView
    }

public val Activity.clPayWay: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clPayWay) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Fragment.tvPayAccount: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvPayAccount) as android.widget.TextView
    }

public val Fragment.clPayWay: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clPayWay) as androidx.constraintlayout.widget.ConstraintLayout
    }

/**
 * tvPayWay and tvSubdistrictName both cast to MediumBoldTextView. Swapping either element for a
 * plain TextView would make its getter throw.
 */
public val Activity.tvPayWay: MediumBoldTextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvPayWay) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    }

public val Activity.clProcess: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clProcess) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Fragment.tvPayWay: MediumBoldTextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvPayWay) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    }

public val Fragment.clProcess: ConstraintLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.clProcess) as androidx.constraintlayout.widget.ConstraintLayout
    }

public val Activity.tvProcessDesc: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvProcessDesc) as android.widget.TextView
    }

/**
 * Both ImageView properties, ivHistoryLeaseStamp and ivProcess, accept any ImageView subclass.
 * They return the object itself, so changes made through them affect that object directly.
 */
public val Activity.ivHistoryLeaseStamp: ImageView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.ivHistoryLeaseStamp) as android.widget.ImageView
    }

public val Fragment.tvProcessDesc: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvProcessDesc) as android.widget.TextView
    }

public val Fragment.ivHistoryLeaseStamp: ImageView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.ivHistoryLeaseStamp) as android.widget.ImageView
    }

public val Activity.tvSubdistrictName: MediumBoldTextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvSubdistrictName) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    }

public val Activity.ivProcess: ImageView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.ivProcess) as android.widget.ImageView
    }

public val Fragment.tvSubdistrictName: MediumBoldTextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvSubdistrictName) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    }

public val Fragment.ivProcess: ImageView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.ivProcess) as android.widget.ImageView
    }

public val Activity.tvTitleNextBillDate: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvTitleNextBillDate) as android.widget.TextView
    }

/**
 * llBottomButton is the last Activity and Fragment pair. Its internal counterpart is the first in
 * the AndroidExtensionsBase group below.
 */
public val Activity.llBottomButton: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llBottomButton) as android.widget.LinearLayout
    }

public val Fragment.tvTitleNextBillDate: TextView
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.tvTitleNextBillDate) as android.widget.TextView
    }

public val Fragment.llBottomButton: LinearLayout
    get() {
        val _this = this as AndroidExtensionsBase
        return e(_this, R.id.llBottomButton) as android.widget.LinearLayout
    }

/**
 * Internal form for receivers already typed as AndroidExtensionsBase, so no receiver cast is
 * needed. Internal visibility limits it to this module, and code outside the module uses the
 * public Activity and Fragment forms.
 */
internal val AndroidExtensionsBase.llBottomButton: LinearLayout
    get() {
        // The receiver type is checked at compile time here, so only the cast of e's result can
        // fail, on null or a type other than LinearLayout.
        return e(this, R.id.llBottomButton) as android.widget.LinearLayout
    }

/**
 * All three forms of tvTitlePayAccount read R.id.tvTitlePayAccount and cast to TextView. If the id
 * or the view type changes, the three must be updated together or they will disagree.
 */
internal val AndroidExtensionsBase.tvTitlePayAccount: TextView
    get() {
        return e(this, R.id.tvTitlePayAccount) as android.widget.TextView
    }

internal val AndroidExtensionsBase.llContractDetailItems: LinearLayout
    get() {
        return e(this, R.id.llContractDetailItems) as android.widget.LinearLayout
    }

internal val AndroidExtensionsBase.vieLinePayWay: View
    get() {
        return e(this, R.id.vieLinePayWay) as android.view.View
    }

internal val AndroidExtensionsBase.llProcessOperate: LinearLayout
    get() {
        return e(this, R.id.llProcessOperate) as android.widget.LinearLayout
    }

/**
 * Passes this directly to e, where the public forms pass a cast copy. For the same receiver, both
 * forms give e the same object and id.
 */
internal val AndroidExtensionsBase.viewAction: View
    get() {
        return e(this, R.id.viewAction) as android.view.View
    }

internal val AndroidExtensionsBase.llRoot: LinearLayout
    get() {
        return e(this, R.id.llRoot) as android.widget.LinearLayout
    }

internal val AndroidExtensionsBase.viewSpaceAddress: View
    get() {
        return e(this, R.id.viewSpaceAddress) as android.view.View
    }

internal val AndroidExtensionsBase.noticebar: LinearLayout
    get() {
        return e(this, R.id.noticebar) as android.widget.LinearLayout
    }

internal val AndroidExtensionsBase.viewSpaceBill: View
    get() {
        return e(this, R.id.viewSpaceBill) as android.view.View
    }

internal val AndroidExtensionsBase.rvAction: RecyclerView
    get() {
        return e(this, R.id.rvAction) as androidx.recyclerview.widget.RecyclerView
    }

internal val AndroidExtensionsBase.viewSpaceProcess: View
    get() {
        return e(this, R.id.viewSpaceProcess) as android.view.View
    }

internal val AndroidExtensionsBase.rvBottomModule: RecyclerView
    get() {
        return e(this, R.id.rvBottomModule) as androidx.recyclerview.widget.RecyclerView
    }

internal val AndroidExtensionsBase.view_space_detailed_list: View
    get() {
        return e(this, R.id.view_space_detailed_list) as android.view.View
    }

internal val AndroidExtensionsBase.rvPayWay: RecyclerView
    get() {
        return e(this, R.id.rvPayWay) as androidx.recyclerview.widget.RecyclerView
    }

/**
 * Must keep the SimpleToolbar cast that the public toolBar forms use. If the types diverged, the
 * same id would give different results depending on the receiver's static type.
 */
internal val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() {
        return e(this, R.id.toolBar) as com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    }

internal val AndroidExtensionsBase.tvAddress: TextView
    get() {
        return e(this, R.id.tvAddress) as android.widget.TextView
    }

internal val AndroidExtensionsBase.clBaseInfo: ConstraintLayout
    get() {
        return e(this, R.id.clBaseInfo) as androidx.constraintlayout.widget.ConstraintLayout
    }

/**
 * Internal twin of the BltTextView property. Same failure rule: throws on null or on a
 * non-BltTextView, never returns null.
 */
internal val AndroidExtensionsBase.tvContractStatus: BltTextView
    get() {
        return e(this, R.id.tvContractStatus) as com.bradevik.elvalio.componentmodule.view.base.BltTextView
    }

internal val AndroidExtensionsBase.clBill: ConstraintLayout
    get() {
        return e(this, R.id.clBill) as androidx.constraintlayout.widget.ConstraintLayout
    }

internal val AndroidExtensionsBase.tvNextBillDate: TextView
    get() {
        return e(this, R.id.tvNextBillDate) as android.widget.TextView
    }

internal val AndroidExtensionsBase.clBottomModule: ConstraintLayout
    get() {
        return e(this, R.id.clBottomModule) as androidx.constraintlayout.widget.ConstraintLayout
    }

/**
 * Kept as MarqueeView to match the public tvNoticeDesc forms, even though the name suggests a
 * TextView.
 */
internal val AndroidExtensionsBase.tvNoticeDesc: MarqueeView
    get() {
        return e(this, R.id.tvNoticeDesc) as com.bradevik.elvalio.componentmodule.view.MarqueeView
    }

internal val AndroidExtensionsBase.clPay: ConstraintLayout
    get() {
        return e(this, R.id.clPay) as androidx.constraintlayout.widget.ConstraintLayout
    }

internal val AndroidExtensionsBase.tvPayAccount: TextView
    get() {
        return e(this, R.id.tvPayAccount) as android.widget.TextView
    }

internal val AndroidExtensionsBase.clPayWay: ConstraintLayout
    get() {
        return e(this, R.id.clPayWay) as androidx.constraintlayout.widget.ConstraintLayout
    }

/**
 * Like the public tvPayWay forms, this casts to MediumBoldTextView. The declared type and the cast
 * target must stay in sync, since the getter returns exactly the cast value.
 */
internal val AndroidExtensionsBase.tvPayWay: MediumBoldTextView
    get() {
        return e(this, R.id.tvPayWay) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    }

internal val AndroidExtensionsBase.clProcess: ConstraintLayout
    get() {
        return e(this, R.id.clProcess) as androidx.constraintlayout.widget.ConstraintLayout
    }

internal val AndroidExtensionsBase.tvProcessDesc: TextView
    get() {
        return e(this, R.id.tvProcessDesc) as android.widget.TextView
    }

/**
 * Reads R.id.ivHistoryLeaseStamp anew on every access. Keep the result in a local when one method
 * uses it several times, rather than reading the property again.
 */
internal val AndroidExtensionsBase.ivHistoryLeaseStamp: ImageView
    get() {
        return e(this, R.id.ivHistoryLeaseStamp) as android.widget.ImageView
    }

internal val AndroidExtensionsBase.tvSubdistrictName: MediumBoldTextView
    get() {
        return e(this, R.id.tvSubdistrictName) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    }

/**
 * ImageView cast for R.id.ivProcess. It fails only on null or a non-ImageView object.
 */
internal val AndroidExtensionsBase.ivProcess: ImageView
    get() {
        return e(this, R.id.ivProcess) as android.widget.ImageView
    }

/**
 * Last internal property. Like every getter in this group, it has no receiver cast, so its only
 * runtime requirement is that e returns a non-null TextView for R.id.tvTitleNextBillDate.
 */
internal val AndroidExtensionsBase.tvTitleNextBillDate: TextView
    get() {
        return e(this, R.id.tvTitleNextBillDate) as android.widget.TextView
    }
