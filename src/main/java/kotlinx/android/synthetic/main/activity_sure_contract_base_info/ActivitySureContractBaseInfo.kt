/*
 * Exposes the views of one layout as typed, nullable extension properties, each resolved from an
 * R.id constant of the module's R class through findViewByIdCached. Every Activity and Fragment
 * getter casts its receiver to AndroidExtensionsBase and passes that same object as both the owner
 * argument and the call's receiver. Only activities and fragments that implement that interface
 * can read them; any other receiver fails at the cast. A second block repeats every id directly on
 * AndroidExtensionsBase with no cast. No property has a backing field, so each read runs the
 * lookup again, and callers wanting a stable reference must hold it themselves.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_base_info

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast uses as, not as?, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of yielding null. The nullable
 * RelativeLayout type covers only what findViewByIdCached returns, not a failed cast.
 */
val Activity.rl_usre_info: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_usre_info)

/**
 * For fragments the fragment object itself, not its host activity, is what gets cast and passed as
 * the owner. The fragment class must therefore implement AndroidExtensionsBase even when its
 * activity already does.
 */
val Fragment.rl_usre_info: RelativeLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_usre_info)


/**
 * The declared RecyclerView type is the type callers receive. The widget under rv_house_image in
 * the layout has to be a RecyclerView for this getter's result to be used as one.
 */
val Activity.rv_house_image: RecyclerView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_house_image)

val Fragment.rv_house_image: RecyclerView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_house_image)


/**
 * In every property the name is spelled exactly like its R.id field, camelCase ones such as this
 * included. That one-to-one naming is what keeps the Activity, Fragment and AndroidExtensionsBase
 * getters for an id in step.
 */
val Activity.tvServiceTips: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvServiceTips)

val Fragment.tvServiceTips: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvServiceTips)


val Activity.tv_base_info_tip: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_info_tip)

val Fragment.tv_base_info_tip: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_info_tip)


val Activity.tv_confirm_base_info_tip: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_base_info_tip)

val Fragment.tv_confirm_base_info_tip: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_confirm_base_info_tip)


/**
 * The getters come in Activity and Fragment pairs with identical bodies apart from the receiver
 * type. A change to one id's type or lookup has to be made in both, and again in its
 * AndroidExtensionsBase getter further down.
 */
val Activity.tv_evaluation_type: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_evaluation_type)

val Fragment.tv_evaluation_type: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_evaluation_type)


val Activity.tv_house_address: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_address)

val Fragment.tv_house_address: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_address)


val Activity.tv_lan_user_number: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lan_user_number)

val Fragment.tv_lan_user_number: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_lan_user_number)


val Activity.tv_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name)

val Fragment.tv_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name)


val Activity.tv_next: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_next)

val Fragment.tv_next: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_next)


/**
 * BltTextView comes from the component module rather than android.widget. Callers get that custom
 * class and its API, not a plain TextView.
 */
val Activity.bltTvSevenDayTips: BltTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvSevenDayTips)

val Fragment.bltTvSevenDayTips: BltTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltTvSevenDayTips)


val Activity.tv_renter_card: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_card)

val Fragment.tv_renter_card: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_card)


/**
 * Read as a CheckBox, so after a null check callers can query or set its checked state directly.
 * The same holds for cb_sure_address below.
 */
val Activity.cb_confirm_base_info: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_confirm_base_info)

val Fragment.cb_confirm_base_info: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_confirm_base_info)


val Activity.tv_renter_card_type: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_card_type)

val Fragment.tv_renter_card_type: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_card_type)


val Activity.cb_sure_address: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_sure_address)

val Fragment.cb_sure_address: CheckBox?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_sure_address)


val Activity.tv_renter_mobile: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_mobile)

val Fragment.tv_renter_mobile: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_mobile)


/**
 * Typed as ConstraintLayout, the androidx class imported above, not a platform layout. Replacing
 * that import would change the type every caller of cl_renter_base_info sees.
 */
val Activity.cl_renter_base_info: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_renter_base_info)

val Fragment.cl_renter_base_info: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_renter_base_info)


val Activity.tv_renter_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_name)

val Fragment.tv_renter_name: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_name)


/**
 * The divider getter is typed only as View, so callers get just the base View API, for example
 * visibility, with no widget-specific methods.
 */
val Activity.divider: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)

val Fragment.divider: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)


val Activity.tv_renter_name_hint: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_name_hint)

val Fragment.tv_renter_name_hint: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_renter_name_hint)


val Activity.divider_two: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_two)

val Fragment.divider_two: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_two)


val Activity.tv_score: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score)

val Fragment.tv_score: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score)


val Activity.iv_portrait: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_portrait)

val Fragment.iv_portrait: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_portrait)


val Activity.tv_tip_house_address: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_house_address)

val Fragment.tv_tip_house_address: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_house_address)


/**
 * RatingBar here resolves to the component module's class through the import list, not
 * android.widget.RatingBar, which is not imported.
 */
val Activity.rb_house_rating: RatingBar?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_house_rating)

val Fragment.rb_house_rating: RatingBar?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_house_rating)


val Activity.tv_tip_sure: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_sure)

val Fragment.tv_tip_sure: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_sure)


/**
 * Start of the AndroidExtensionsBase block, which lists the same ids in the same order as the
 * pairs above. findViewByIdCached is called on this directly without a cast, so these getters
 * compile only where the receiver is statically typed as AndroidExtensionsBase and cannot fail at
 * a cast. Adding or removing an id means editing all three of its getters together.
 */
val AndroidExtensionsBase.rl_usre_info: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_usre_info)

val AndroidExtensionsBase.rv_house_image: RecyclerView?
    get() = findViewByIdCached(this, R.id.rv_house_image)

val AndroidExtensionsBase.tvServiceTips: TextView?
    get() = findViewByIdCached(this, R.id.tvServiceTips)

val AndroidExtensionsBase.tv_base_info_tip: TextView?
    get() = findViewByIdCached(this, R.id.tv_base_info_tip)

val AndroidExtensionsBase.tv_confirm_base_info_tip: TextView?
    get() = findViewByIdCached(this, R.id.tv_confirm_base_info_tip)

val AndroidExtensionsBase.tv_evaluation_type: TextView?
    get() = findViewByIdCached(this, R.id.tv_evaluation_type)

val AndroidExtensionsBase.tv_house_address: TextView?
    get() = findViewByIdCached(this, R.id.tv_house_address)

val AndroidExtensionsBase.tv_lan_user_number: TextView?
    get() = findViewByIdCached(this, R.id.tv_lan_user_number)

val AndroidExtensionsBase.tv_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_name)

val AndroidExtensionsBase.tv_next: TextView?
    get() = findViewByIdCached(this, R.id.tv_next)

val AndroidExtensionsBase.bltTvSevenDayTips: BltTextView?
    get() = findViewByIdCached(this, R.id.bltTvSevenDayTips)

val AndroidExtensionsBase.tv_renter_card: TextView?
    get() = findViewByIdCached(this, R.id.tv_renter_card)

/**
 * Same CheckBox typing as the Activity and Fragment getters for cb_confirm_base_info. Keeping the
 * declared types equal across the three versions lets callers switch receivers without casts.
 */
val AndroidExtensionsBase.cb_confirm_base_info: CheckBox?
    get() = findViewByIdCached(this, R.id.cb_confirm_base_info)

val AndroidExtensionsBase.tv_renter_card_type: TextView?
    get() = findViewByIdCached(this, R.id.tv_renter_card_type)

val AndroidExtensionsBase.cb_sure_address: CheckBox?
    get() = findViewByIdCached(this, R.id.cb_sure_address)

val AndroidExtensionsBase.tv_renter_mobile: TextView?
    get() = findViewByIdCached(this, R.id.tv_renter_mobile)

val AndroidExtensionsBase.cl_renter_base_info: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_renter_base_info)

val AndroidExtensionsBase.tv_renter_name: TextView?
    get() = findViewByIdCached(this, R.id.tv_renter_name)

/**
 * Typed as plain View, matching the Activity and Fragment versions of divider.
 */
val AndroidExtensionsBase.divider: View?
    get() = findViewByIdCached(this, R.id.divider)

val AndroidExtensionsBase.tv_renter_name_hint: TextView?
    get() = findViewByIdCached(this, R.id.tv_renter_name_hint)

val AndroidExtensionsBase.divider_two: View?
    get() = findViewByIdCached(this, R.id.divider_two)

val AndroidExtensionsBase.tv_score: TextView?
    get() = findViewByIdCached(this, R.id.tv_score)

val AndroidExtensionsBase.iv_portrait: ImageView?
    get() = findViewByIdCached(this, R.id.iv_portrait)

val AndroidExtensionsBase.tv_tip_house_address: TextView?
    get() = findViewByIdCached(this, R.id.tv_tip_house_address)

/**
 * Uses the component module's RatingBar, the same as the Activity and Fragment getters above.
 */
val AndroidExtensionsBase.rb_house_rating: RatingBar?
    get() = findViewByIdCached(this, R.id.rb_house_rating)

/**
 * Final entry, matching the last Activity and Fragment pair, so both blocks cover the same set of
 * ids.
 */
val AndroidExtensionsBase.tv_tip_sure: TextView?
    get() = findViewByIdCached(this, R.id.tv_tip_sure)
