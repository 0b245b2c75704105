/*
 * Exposes views, looked up by ids from the life module's R class, as nullable extension
 * properties: each getter passes its receiver and one id to e and then casts the result to the
 * expected widget class. Every id is offered three times, on Activity, on androidx Fragment and on
 * AndroidExtensionsBase. The Activity and Fragment variants first cast the receiver to
 * AndroidExtensionsBase, so both lookup paths end in the same e call. Extension properties have no
 * backing fields, so every read calls e again and nothing is stored here. Only the v_divider and
 * v_divider_bottom getters return e's result as it comes, without a cast.
 */
package kotlinx.android.synthetic.main.item_facility_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.BltRadioGroup
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver cast `this as AndroidExtensionsBase` is checked only at run time, so the Activity
 * subclass must implement AndroidExtensionsBase or every read of this property throws
 * ClassCastException. The nullable cast `as TextView?` lets a null from e through as null. So
 * `tv_save_fault_info?.setOnClickListener { }` does nothing when no view is found. A non-null view
 * that is not a TextView still throws ClassCastException, even though the property type is
 * nullable.
 */
public val Activity.tv_save_fault_info: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_save_fault_info) as TextView?

public val Activity.radioGroupFacilitiesStatus: BltRadioGroup?
    get() = (this as AndroidExtensionsBase).e(this, R.id.radioGroupFacilitiesStatus) as BltRadioGroup?

public val Fragment.tv_save_fault_info: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_save_fault_info) as TextView?

public val Fragment.radioGroupFacilitiesStatus: BltRadioGroup?
    get() = (this as AndroidExtensionsBase).e(this, R.id.radioGroupFacilitiesStatus) as BltRadioGroup?

public val Activity.v_divider: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_divider)

/**
 * The cast targets NoScrollRecyclerView, so the view registered under R.id.rvFaultReason must be
 * that class or a subclass of it. Any other view class there makes this getter throw rather than
 * return null. Null comes back only when e itself returns null.
 */
public val Activity.rvFaultReason: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvFaultReason) as NoScrollRecyclerView?

public val Fragment.v_divider: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_divider)

/**
 * This extension matches only androidx.fragment.app.Fragment receivers; a platform
 * android.app.Fragment does not match it. It has the same precondition as the Activity variant:
 * the Fragment must also implement AndroidExtensionsBase. If it does not, the receiver cast throws
 * before e is reached.
 */
public val Fragment.rvFaultReason: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvFaultReason) as NoScrollRecyclerView?

public val Activity.v_divider_bottom: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_divider_bottom)

/**
 * Every read repeats the call to e and the cast. Code that configures this list in several steps
 * can read it once into a local val. That gives one null check and one reference for all the
 * steps, instead of a fresh lookup each time.
 */
public val Activity.rv_fault_img: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_fault_img) as NoScrollRecyclerView?

public val Fragment.v_divider_bottom: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.v_divider_bottom)

/**
 * The result is nullable, so `rv_fault_img?.let { }` runs its block only when e produced a view.
 * Writing `rv_fault_img!!` throws NullPointerException whenever the lookup yields null.
 */
public val Fragment.rv_fault_img: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_fault_img) as NoScrollRecyclerView?

public val Activity.rv_useable: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_useable) as NoScrollRecyclerView?

public val Fragment.rv_useable: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.rv_useable) as NoScrollRecyclerView?

public val Activity.sdv_facility_img: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.sdv_facility_img) as SimpleDraweeView?

public val Fragment.sdv_facility_img: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.sdv_facility_img) as SimpleDraweeView?

public val Activity.tvDamageTips: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDamageTips) as BLTextView?

public val Fragment.tvDamageTips: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvDamageTips) as BLTextView?

public val Activity.tvFacilityStatus1: IconTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFacilityStatus1) as IconTextView?

public val Fragment.tvFacilityStatus1: IconTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFacilityStatus1) as IconTextView?

public val Activity.tvFacilityStatus2: IconTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFacilityStatus2) as IconTextView?

public val Fragment.tvFacilityStatus2: IconTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFacilityStatus2) as IconTextView?

public val Activity.tvFacilityStatus3: IconTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFacilityStatus3) as IconTextView?

public val Activity.cl_check_status: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_check_status) as ConstraintLayout?

public val Fragment.tvFacilityStatus3: IconTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvFacilityStatus3) as IconTextView?

public val Fragment.cl_check_status: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_check_status) as ConstraintLayout?

public val Activity.tvTips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips) as TextView?

public val Activity.cl_fault_info: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_fault_info) as ConstraintLayout?

public val Fragment.tvTips: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips) as TextView?

public val Fragment.cl_fault_info: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_fault_info) as ConstraintLayout?

public val Activity.tv_facility_check_ratio: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_facility_check_ratio) as TextView?

public val Activity.cl_top: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_top) as ConstraintLayout?

public val Fragment.tv_facility_check_ratio: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_facility_check_ratio) as TextView?

public val Fragment.cl_top: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_top) as ConstraintLayout?

public val Activity.tv_facility_name: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_facility_name) as TextView?

public val Activity.et_fault_desc: BLEditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_fault_desc) as BLEditText?

public val Fragment.tv_facility_name: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_facility_name) as TextView?

public val Fragment.et_fault_desc: BLEditText?
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_fault_desc) as BLEditText?

public val Activity.tv_fault_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_desc) as TextView?

public val Activity.fl_facility_img: FrameLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.fl_facility_img) as FrameLayout?

public val Fragment.tv_fault_desc: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_desc) as TextView?

public val Fragment.fl_facility_img: FrameLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.fl_facility_img) as FrameLayout?

public val Activity.tv_fault_img: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_img) as TextView?

public val Activity.iv_expand_collapse_damage_info: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_expand_collapse_damage_info) as ImageView?

public val Fragment.tv_fault_img: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_fault_img) as TextView?

public val Fragment.iv_expand_collapse_damage_info: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_expand_collapse_damage_info) as ImageView?

public val Activity.tv_left_status: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_left_status) as TextView?

public val Activity.iv_normal: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_normal) as ImageView?

public val Fragment.tv_left_status: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_left_status) as TextView?

public val Fragment.iv_normal: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_normal) as ImageView?

public val Activity.tv_normal_tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_normal_tip) as TextView?

public val Activity.iv_status_tip: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_status_tip) as ImageView?

public val Fragment.tv_normal_tip: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_normal_tip) as TextView?

public val Fragment.iv_status_tip: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_status_tip) as ImageView?

public val Activity.tv_right_status: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_right_status) as TextView?

public val Activity.iv_triangle: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_triangle) as ImageView?

public val Fragment.tv_right_status: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_right_status) as TextView?

public val Fragment.iv_triangle: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_triangle) as ImageView?

public val AndroidExtensionsBase.iv_triangle: ImageView?
    get() = e(this, R.id.iv_triangle) as ImageView?

public val AndroidExtensionsBase.tv_save_fault_info: TextView?
    get() = e(this, R.id.tv_save_fault_info) as TextView?

public val AndroidExtensionsBase.radioGroupFacilitiesStatus: BltRadioGroup?
    get() = e(this, R.id.radioGroupFacilitiesStatus) as BltRadioGroup?

public val AndroidExtensionsBase.v_divider: View?
    get() = e(this, R.id.v_divider)

/**
 * From this group on the receiver is AndroidExtensionsBase itself, so no receiver cast happens and
 * any implementor can read these views directly. e is called on the implicit receiver, and the
 * same receiver is also passed as its first argument. This mirrors the explicit `(this as
 * AndroidExtensionsBase).e(this, ...)` form used by the Activity and Fragment variants, so all
 * three variants for one id reach e with the same arguments.
 */
public val AndroidExtensionsBase.rvFaultReason: NoScrollRecyclerView?
    get() = e(this, R.id.rvFaultReason) as NoScrollRecyclerView?

public val AndroidExtensionsBase.v_divider_bottom: View?
    get() = e(this, R.id.v_divider_bottom)

/**
 * R.id.rv_fault_img is used by three getters: this one, Activity.rv_fault_img and
 * Fragment.rv_fault_img. Changing that view's class means updating the cast in all three, and the
 * import if the new class is in another package. If one is missed, the getters disagree and the
 * stale one throws ClassCastException at run time.
 */
public val AndroidExtensionsBase.rv_fault_img: NoScrollRecyclerView?
    get() = e(this, R.id.rv_fault_img) as NoScrollRecyclerView?

public val AndroidExtensionsBase.rv_useable: NoScrollRecyclerView?
    get() = e(this, R.id.rv_useable) as NoScrollRecyclerView?

public val AndroidExtensionsBase.sdv_facility_img: SimpleDraweeView?
    get() = e(this, R.id.sdv_facility_img) as SimpleDraweeView?

public val AndroidExtensionsBase.tvDamageTips: BLTextView?
    get() = e(this, R.id.tvDamageTips) as BLTextView?

public val AndroidExtensionsBase.tvFacilityStatus1: IconTextView?
    get() = e(this, R.id.tvFacilityStatus1) as IconTextView?

public val AndroidExtensionsBase.tvFacilityStatus2: IconTextView?
    get() = e(this, R.id.tvFacilityStatus2) as IconTextView?

public val AndroidExtensionsBase.tvFacilityStatus3: IconTextView?
    get() = e(this, R.id.tvFacilityStatus3) as IconTextView?

public val AndroidExtensionsBase.cl_check_status: ConstraintLayout?
    get() = e(this, R.id.cl_check_status) as ConstraintLayout?

public val AndroidExtensionsBase.tvTips: TextView?
    get() = e(this, R.id.tvTips) as TextView?

public val AndroidExtensionsBase.cl_fault_info: ConstraintLayout?
    get() = e(this, R.id.cl_fault_info) as ConstraintLayout?

public val AndroidExtensionsBase.tv_facility_check_ratio: TextView?
    get() = e(this, R.id.tv_facility_check_ratio) as TextView?

public val AndroidExtensionsBase.cl_top: ConstraintLayout?
    get() = e(this, R.id.cl_top) as ConstraintLayout?

public val AndroidExtensionsBase.tv_facility_name: TextView?
    get() = e(this, R.id.tv_facility_name) as TextView?

public val AndroidExtensionsBase.et_fault_desc: BLEditText?
    get() = e(this, R.id.et_fault_desc) as BLEditText?

public val AndroidExtensionsBase.tv_fault_desc: TextView?
    get() = e(this, R.id.tv_fault_desc) as TextView?

public val AndroidExtensionsBase.fl_facility_img: FrameLayout?
    get() = e(this, R.id.fl_facility_img) as FrameLayout?

public val AndroidExtensionsBase.tv_fault_img: TextView?
    get() = e(this, R.id.tv_fault_img) as TextView?

public val AndroidExtensionsBase.iv_expand_collapse_damage_info: ImageView?
    get() = e(this, R.id.iv_expand_collapse_damage_info) as ImageView?

public val AndroidExtensionsBase.tv_left_status: TextView?
    get() = e(this, R.id.tv_left_status) as TextView?

public val AndroidExtensionsBase.iv_normal: ImageView?
    get() = e(this, R.id.iv_normal) as ImageView?

public val AndroidExtensionsBase.tv_normal_tip: TextView?
    get() = e(this, R.id.tv_normal_tip) as TextView?

public val AndroidExtensionsBase.iv_status_tip: ImageView?
    get() = e(this, R.id.iv_status_tip) as ImageView?

public val AndroidExtensionsBase.tv_right_status: TextView?
    get() = e(this, R.id.tv_right_status) as TextView?
