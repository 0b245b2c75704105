/*
 * Gives typed access to the views of one screen's layout through top-level extension getters. Each
 * getter hands its receiver and one R.id constant from the lifemodule R class to
 * AndroidExtensionsBase.e. The return type written on the getter is the only place that view's
 * class is stated. Getters come in Activity, Fragment and AndroidExtensionsBase variants that
 * share a name and an id. The Activity and Fragment variants first cast the receiver to
 * AndroidExtensionsBase, while the AndroidExtensionsBase variants call e directly. Nothing here
 * holds state, so calls may come in any order once the receiver can serve e.
 */
package kotlinx.android.synthetic.main.activity_new_stop_contract

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.HuluwaScrollView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.StopContractStatusView

/**
 * The cast is checked only at runtime. An Activity that does not also implement
 * AndroidExtensionsBase compiles against this getter but throws ClassCastException on the first
 * call. The Activity itself is passed as e's first argument, together with the tv_checkout_desc
 * id.
 */
fun Activity.getTvCheckoutDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_desc)

/**
 * The Fragment, not its host Activity, is cast and passed to e. So the fragment's own class must
 * implement AndroidExtensionsBase, even when its Activity does.
 */
fun Fragment.getTvMethodRefund(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_method_refund)

/**
 * ConstraintLayout is fixed only by this declared return type. If cl_header changes class in the
 * layout, this getter and its Fragment and AndroidExtensionsBase variants with the same name must
 * all change together.
 */
fun Activity.getClHeader(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_header)

fun Fragment.getTvCheckoutDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_desc)

fun Fragment.getClHeader(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_header)

fun Activity.getTvProtectionDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_protection_desc)

fun Activity.getTvCheckoutRule(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_rule)

fun Fragment.getTvProtectionDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_protection_desc)

/**
 * cl_parent is declared as RelativeLayout, unlike the cl_ getters typed ConstraintLayout. Callers
 * can reach only RelativeLayout members through it, so its type must follow the layout, not the
 * prefix.
 */
fun Activity.getClParent(): RelativeLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_parent)

fun Fragment.getTvCheckoutRule(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_rule)

fun Fragment.getClParent(): RelativeLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_parent)

/**
 * Getters are not grouped by id. To change one view's type, search for its R.id name and update
 * the Activity, Fragment and AndroidExtensionsBase forms.
 */
fun Activity.getTvTakePhoto(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_take_photo)

fun Activity.getTvCheckoutStatusDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_status_desc)

fun Fragment.getTvTakePhoto(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_take_photo)

fun Activity.getClUnrentStatus(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_unrent_status)

fun Fragment.getTvCheckoutStatusDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_status_desc)

fun Fragment.getClUnrentStatus(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_unrent_status)

fun Activity.getTvWayBackDeposit(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_way_back_deposit)

fun Activity.getTvCheckoutTips(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_tips)

fun Fragment.getTvWayBackDeposit(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_way_back_deposit)

/**
 * dragView, viewDivider, viewDivider2, tvGetCheckoutTipsDetail and tvTitleCheckoutTips are written
 * in camelCase, while the other ids use snake_case. Each R.id name must match the layout id
 * exactly as written, so the getter name is not a safe guide to the id.
 */
fun Activity.getDragView(): DragFloatActionButton 
        = (this as AndroidExtensionsBase).e(this, R.id.dragView)

fun Fragment.getTvCheckoutTips(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_checkout_tips)

fun Fragment.getDragView(): DragFloatActionButton 
        = (this as AndroidExtensionsBase).e(this, R.id.dragView)

/**
 * usv is the only getter typed with a class from houseservice.view. Callers receive
 * StopContractStatusView directly and can use its own members without a cast.
 */
fun Activity.getUsv(): StopContractStatusView 
        = (this as AndroidExtensionsBase).e(this, R.id.usv)

fun Activity.getTvChooseDate(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_choose_date)

fun Fragment.getUsv(): StopContractStatusView 
        = (this as AndroidExtensionsBase).e(this, R.id.usv)

/**
 * empty_view is declared as plain View. Callers get only View members, such as visibility, unless
 * they cast it themselves.
 */
fun Activity.getEmptyView(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.empty_view)

fun Fragment.getTvChooseDate(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_choose_date)

fun Fragment.getEmptyView(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.empty_view)

/**
 * The divider getters (v_date_divider, v_divider_protection, v_divider_rule, v_expect_divider,
 * v_info_divider, v_total_divider and the viewDivider pair) all return plain View. That is enough
 * for showing or hiding them.
 */
fun Activity.getVDateDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_date_divider)

fun Activity.getTvCurrentStatusDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_current_status_desc)

fun Fragment.getVDateDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_date_divider)

/**
 * iv_protection is the only ImageView getter here. A change to a custom image class would need a
 * new import as well as a new return type.
 */
fun Activity.getIvProtection(): ImageView 
        = (this as AndroidExtensionsBase).e(this, R.id.iv_protection)

fun Fragment.getTvCurrentStatusDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_current_status_desc)

fun Fragment.getIvProtection(): ImageView 
        = (this as AndroidExtensionsBase).e(this, R.id.iv_protection)

fun Activity.getVDividerProtection(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_divider_protection)

fun Activity.getTvDateTitle(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_date_title)

fun Fragment.getVDividerProtection(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_divider_protection)

/**
 * ll_bottom and ll_bottom_layout are separate ids, both typed LinearLayout. Picking the wrong one
 * still compiles, because the types match.
 */
fun Activity.getLlBottom(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom)

fun Fragment.getTvDateTitle(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_date_title)

fun Fragment.getLlBottom(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom)

fun Activity.getVDividerRule(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_divider_rule)

fun Activity.getTvExpectAmountDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_expect_amount_desc)

fun Fragment.getVDividerRule(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_divider_rule)

fun Activity.getLlBottomLayout(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom_layout)

fun Fragment.getTvExpectAmountDesc(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_expect_amount_desc)

fun Fragment.getLlBottomLayout(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_bottom_layout)

fun Activity.getVExpectDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_expect_divider)

fun Activity.getTvExpectFee(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_expect_fee)

fun Fragment.getVExpectDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_expect_divider)

fun Activity.getLlCheckoutRule(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_checkout_rule)

fun Fragment.getTvExpectFee(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_expect_fee)

/**
 * blt_tv_contact is typed BltTextView from componentmodule, as are btn_sure, tv_look_detail and
 * tv_amount_desc. The tv_ prefix on the last two does not mean plain TextView here.
 */
fun Activity.getBltTvContact(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_contact)

fun Fragment.getLlCheckoutRule(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_checkout_rule)

fun Activity.getVInfoDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_info_divider)

fun Fragment.getBltTvContact(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.blt_tv_contact)

fun Activity.getTvExpectFeeHighlight(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_expect_fee_highlight)

fun Fragment.getVInfoDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_info_divider)

/**
 * This AndroidExtensionsBase variant needs no cast and cannot throw ClassCastException from one.
 * It resolves for any receiver whose static type is AndroidExtensionsBase.
 */
fun AndroidExtensionsBase.getBltTvContact(): BltTextView 
        = e(this, R.id.blt_tv_contact)

fun Activity.getLlReadRule(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_read_rule)

fun Fragment.getTvExpectFeeHighlight(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_expect_fee_highlight)

/**
 * Like the blt_tv_contact getter above, this AndroidExtensionsBase variant sits among the Activity
 * and Fragment getters instead of in the block of AndroidExtensionsBase variants further down.
 */
fun AndroidExtensionsBase.getVInfoDivider(): View 
        = e(this, R.id.v_info_divider)

/**
 * btn_sure is typed BltTextView, not Button. Click and text handling go through BltTextView's API.
 */
fun Activity.getBtnSure(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.btn_sure)

fun Fragment.getLlReadRule(): LinearLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.ll_read_rule)

fun Activity.getVTotalDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_total_divider)

fun Fragment.getBtnSure(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.btn_sure)

/**
 * ll_read_rule is the row around cb_read_rule, and both are listed separately. A caller needing
 * the check state must use getCbReadRule, because this getter returns only the LinearLayout.
 */
fun AndroidExtensionsBase.getLlReadRule(): LinearLayout 
        = e(this, R.id.ll_read_rule)

fun Activity.getTvFeeAmount(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_fee_amount)

fun Fragment.getVTotalDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.v_total_divider)

/**
 * rv_checkout_info is returned as a bare RecyclerView. Nothing here sets an adapter or layout
 * manager, so callers must do that before items can show.
 */
fun Activity.getRvCheckoutInfo(): RecyclerView 
        = (this as AndroidExtensionsBase).e(this, R.id.rv_checkout_info)

fun Fragment.getTvFeeAmount(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_fee_amount)

/**
 * cb_read_rule is the only CheckBox getter. Its checked state is read from the returned view at
 * call time; no copy is kept here.
 */
fun Activity.getCbReadRule(): CheckBox 
        = (this as AndroidExtensionsBase).e(this, R.id.cb_read_rule)

fun Fragment.getRvCheckoutInfo(): RecyclerView 
        = (this as AndroidExtensionsBase).e(this, R.id.rv_checkout_info)

fun Activity.getViewDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

fun Fragment.getCbReadRule(): CheckBox 
        = (this as AndroidExtensionsBase).e(this, R.id.cb_read_rule)

fun Activity.getTvFeeHighlightTitle(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_fee_highlight_title)

fun Fragment.getViewDivider(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

/**
 * rv_fee_detail is a second RecyclerView, separate from rv_checkout_info. Each needs its own
 * adapter, because the getters return different views.
 */
fun Activity.getRvFeeDetail(): RecyclerView 
        = (this as AndroidExtensionsBase).e(this, R.id.rv_fee_detail)

fun Fragment.getTvFeeHighlightTitle(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_fee_highlight_title)

fun Activity.getClCheckoutDate(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_date)

fun Fragment.getRvFeeDetail(): RecyclerView 
        = (this as AndroidExtensionsBase).e(this, R.id.rv_fee_detail)

fun Activity.getViewDivider2(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.viewDivider2)

fun Fragment.getClCheckoutDate(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_date)

fun Activity.getTvFeeQuestion(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_fee_question)

fun Fragment.getViewDivider2(): View 
        = (this as AndroidExtensionsBase).e(this, R.id.viewDivider2)

/**
 * scroll_view is typed HuluwaScrollView from componentmodule's base package. Callers can use that
 * class's members directly.
 */
fun Activity.getScrollView(): HuluwaScrollView 
        = (this as AndroidExtensionsBase).e(this, R.id.scroll_view)

fun Fragment.getTvFeeQuestion(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_fee_question)

fun Activity.getClCheckoutExpectFee(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_expect_fee)

fun Fragment.getScrollView(): HuluwaScrollView 
        = (this as AndroidExtensionsBase).e(this, R.id.scroll_view)

fun Fragment.getClCheckoutExpectFee(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_expect_fee)

fun Activity.getTvHighlightTitle(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_highlight_title)

/**
 * tool_bar is typed SimpleToolbar from componentmodule, not a platform Toolbar. Code calling
 * platform Toolbar members on it will compile only if SimpleToolbar provides them.
 */
fun Activity.getToolBar(): SimpleToolbar 
        = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

fun Fragment.getTvHighlightTitle(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_highlight_title)

fun Activity.getClCheckoutFeeDetail(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_fee_detail)

fun Fragment.getToolBar(): SimpleToolbar 
        = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

fun Fragment.getClCheckoutFeeDetail(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_fee_detail)

fun Activity.getTvHousePhoto(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_house_photo)

/**
 * tvGetCheckoutTipsDetail keeps its camelCase id inside the getter name as well. Renaming the
 * layout id means renaming R.id here and in each of its variants.
 */
fun Activity.getTvGetCheckoutTipsDetail(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tvGetCheckoutTipsDetail)

fun Fragment.getTvHousePhoto(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_house_photo)

fun Activity.getClCheckoutInfo(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_info)

fun Fragment.getTvGetCheckoutTipsDetail(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tvGetCheckoutTipsDetail)

fun Fragment.getClCheckoutInfo(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_info)

fun Activity.getTvHousePhotoExtra(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_house_photo_extra)

/**
 * tvTitleCheckoutTips and tv_checkout_tips are distinct ids. Their getters getTvTitleCheckoutTips
 * and getTvCheckoutTips return different TextViews.
 */
fun Activity.getTvTitleCheckoutTips(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tvTitleCheckoutTips)

fun Fragment.getTvHousePhotoExtra(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_house_photo_extra)

fun Activity.getClCheckoutTotal(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_total)

fun Fragment.getTvTitleCheckoutTips(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tvTitleCheckoutTips)

fun Fragment.getClCheckoutTotal(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_checkout_total)

/**
 * tv_look_detail returns BltTextView. Assigning it to a TextView variable works only if
 * BltTextView extends TextView, which this file does not show.
 */
fun Activity.getTvLookDetail(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_look_detail)

fun Activity.getTvAmountDesc(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_amount_desc)

fun Fragment.getTvLookDetail(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_look_detail)

fun Activity.getClContainer(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_container)

fun Fragment.getTvAmountDesc(): BltTextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_amount_desc)

fun Fragment.getClContainer(): ConstraintLayout 
        = (this as AndroidExtensionsBase).e(this, R.id.cl_container)

/**
 * This Activity variant of tv_method_refund is declared well after its Fragment variant, which
 * comes first in the file. Its body is the same cast-and-forward form.
 */
fun Activity.getTvMethodRefund(): TextView 
        = (this as AndroidExtensionsBase).e(this, R.id.tv_method_refund)

/**
 * From here on, the AndroidExtensionsBase variants repeat the same ids without a cast. Their
 * return types must stay equal to the Activity and Fragment forms for the same id, so callers see
 * one type whatever the receiver.
 */
fun AndroidExtensionsBase.getClContainer(): ConstraintLayout 
        = e(this, R.id.cl_container)

fun AndroidExtensionsBase.getTvMethodRefund(): TextView 
        = e(this, R.id.tv_method_refund)

fun AndroidExtensionsBase.getTvCheckoutDesc(): TextView 
        = e(this, R.id.tv_checkout_desc)

fun AndroidExtensionsBase.getClHeader(): ConstraintLayout 
        = e(this, R.id.cl_header)

fun AndroidExtensionsBase.getTvProtectionDesc(): TextView 
        = e(this, R.id.tv_protection_desc)

fun AndroidExtensionsBase.getTvCheckoutRule(): TextView 
        = e(this, R.id.tv_checkout_rule)

/**
 * The RelativeLayout type for cl_parent is repeated in this variant. Changing it in only one of
 * the three getters would give callers different types depending on the receiver.
 */
fun AndroidExtensionsBase.getClParent(): RelativeLayout 
        = e(this, R.id.cl_parent)

fun AndroidExtensionsBase.getTvTakePhoto(): TextView 
        = e(this, R.id.tv_take_photo)

fun AndroidExtensionsBase.getTvCheckoutStatusDesc(): TextView 
        = e(this, R.id.tv_checkout_status_desc)

fun AndroidExtensionsBase.getClUnrentStatus(): ConstraintLayout 
        = e(this, R.id.cl_unrent_status)

fun AndroidExtensionsBase.getTvWayBackDeposit(): TextView 
        = e(this, R.id.tv_way_back_deposit)

fun AndroidExtensionsBase.getTvCheckoutTips(): TextView 
        = e(this, R.id.tv_checkout_tips)

/**
 * dragView keeps the DragFloatActionButton type in this variant too. Code using it through an
 * AndroidExtensionsBase receiver gets the same custom class as the Activity and Fragment callers.
 */
fun AndroidExtensionsBase.getDragView(): DragFloatActionButton 
        = e(this, R.id.dragView)

/**
 * usv keeps the StopContractStatusView type from houseservice.view in this variant, matching its
 * Activity and Fragment forms.
 */
fun AndroidExtensionsBase.getUsv(): StopContractStatusView 
        = e(this, R.id.usv)

fun AndroidExtensionsBase.getTvChooseDate(): TextView 
        = e(this, R.id.tv_choose_date)

fun AndroidExtensionsBase.getEmptyView(): View 
        = e(this, R.id.empty_view)

fun AndroidExtensionsBase.getVDateDivider(): View 
        = e(this, R.id.v_date_divider)

fun AndroidExtensionsBase.getTvCurrentStatusDesc(): TextView 
        = e(this, R.id.tv_current_status_desc)

fun AndroidExtensionsBase.getIvProtection(): ImageView 
        = e(this, R.id.iv_protection)

fun AndroidExtensionsBase.getVDividerProtection(): View 
        = e(this, R.id.v_divider_protection)

fun AndroidExtensionsBase.getTvDateTitle(): TextView 
        = e(this, R.id.tv_date_title)

fun AndroidExtensionsBase.getLlBottom(): LinearLayout 
        = e(this, R.id.ll_bottom)

fun AndroidExtensionsBase.getVDividerRule(): View 
        = e(this, R.id.v_divider_rule)

fun AndroidExtensionsBase.getTvExpectAmountDesc(): TextView 
        = e(this, R.id.tv_expect_amount_desc)

fun AndroidExtensionsBase.getLlBottomLayout(): LinearLayout 
        = e(this, R.id.ll_bottom_layout)

fun AndroidExtensionsBase.getVExpectDivider(): View 
        = e(this, R.id.v_expect_divider)

fun AndroidExtensionsBase.getTvExpectFee(): TextView 
        = e(this, R.id.tv_expect_fee)

fun AndroidExtensionsBase.getLlCheckoutRule(): LinearLayout 
        = e(this, R.id.ll_checkout_rule)

fun AndroidExtensionsBase.getTvExpectFeeHighlight(): TextView 
        = e(this, R.id.tv_expect_fee_highlight)

/**
 * btn_sure keeps the BltTextView type here, matching its Activity and Fragment forms.
 */
fun AndroidExtensionsBase.getBtnSure(): BltTextView 
        = e(this, R.id.btn_sure)

fun AndroidExtensionsBase.getVTotalDivider(): View 
        = e(this, R.id.v_total_divider)

fun AndroidExtensionsBase.getTvFeeAmount(): TextView 
        = e(this, R.id.tv_fee_amount)

fun AndroidExtensionsBase.getRvCheckoutInfo(): RecyclerView 
        = e(this, R.id.rv_checkout_info)

/**
 * cb_read_rule keeps the CheckBox type here, so its checked state can be read the same way from
 * any receiver.
 */
fun AndroidExtensionsBase.getCbReadRule(): CheckBox 
        = e(this, R.id.cb_read_rule)

fun AndroidExtensionsBase.getViewDivider(): View 
        = e(this, R.id.viewDivider)

fun AndroidExtensionsBase.getTvFeeHighlightTitle(): TextView 
        = e(this, R.id.tv_fee_highlight_title)

fun AndroidExtensionsBase.getRvFeeDetail(): RecyclerView 
        = e(this, R.id.rv_fee_detail)

fun AndroidExtensionsBase.getClCheckoutDate(): ConstraintLayout 
        = e(this, R.id.cl_checkout_date)

fun AndroidExtensionsBase.getViewDivider2(): View 
        = e(this, R.id.viewDivider2)

fun AndroidExtensionsBase.getTvFeeQuestion(): TextView 
        = e(this, R.id.tv_fee_question)

/**
 * scroll_view keeps the HuluwaScrollView type here, matching its other two forms.
 */
fun AndroidExtensionsBase.getScrollView(): HuluwaScrollView 
        = e(this, R.id.scroll_view)

fun AndroidExtensionsBase.getClCheckoutExpectFee(): ConstraintLayout 
        = e(this, R.id.cl_checkout_expect_fee)

fun AndroidExtensionsBase.getTvHighlightTitle(): TextView 
        = e(this, R.id.tv_highlight_title)

/**
 * tool_bar keeps the SimpleToolbar type here, matching its other two forms.
 */
fun AndroidExtensionsBase.getToolBar(): SimpleToolbar 
        = e(this, R.id.tool_bar)

fun AndroidExtensionsBase.getClCheckoutFeeDetail(): ConstraintLayout 
        = e(this, R.id.cl_checkout_fee_detail)

fun AndroidExtensionsBase.getTvHousePhoto(): TextView 
        = e(this, R.id.tv_house_photo)

fun AndroidExtensionsBase.getTvGetCheckoutTipsDetail(): TextView 
        = e(this, R.id.tvGetCheckoutTipsDetail)

fun AndroidExtensionsBase.getClCheckoutInfo(): ConstraintLayout 
        = e(this, R.id.cl_checkout_info)

fun AndroidExtensionsBase.getTvHousePhotoExtra(): TextView 
        = e(this, R.id.tv_house_photo_extra)

fun AndroidExtensionsBase.getTvTitleCheckoutTips(): TextView 
        = e(this, R.id.tvTitleCheckoutTips)

/**
 * cl_checkout_total follows the same ConstraintLayout typing as the other cl_checkout_ getters
 * (date, expect_fee, fee_detail and info).
 */
fun AndroidExtensionsBase.getClCheckoutTotal(): ConstraintLayout 
        = e(this, R.id.cl_checkout_total)

/**
 * tv_look_detail keeps its BltTextView type here, matching its Activity and Fragment forms.
 */
fun AndroidExtensionsBase.getTvLookDetail(): BltTextView 
        = e(this, R.id.tv_look_detail)

/**
 * tv_amount_desc also stays BltTextView, not TextView. It is the last AndroidExtensionsBase
 * variant, and any new id needs its own getters added in the same three forms.
 */
fun AndroidExtensionsBase.getTvAmountDesc(): BltTextView 
        = e(this, R.id.tv_amount_desc)
