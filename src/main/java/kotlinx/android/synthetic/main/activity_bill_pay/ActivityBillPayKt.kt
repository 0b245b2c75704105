/*
 * Exposes the views of the bill pay screen's layout as read-only extension properties, each bound
 * to one id from the life module's R class. Every id gets three getters: one on Activity and one
 * on Fragment, which cast the receiver to AndroidExtensionsBase, and one on AndroidExtensionsBase
 * itself, which needs no cast. All three pass the receiver and the id to e and return its result
 * as the declared view type. Extension properties have no backing field, so nothing is stored here
 * and each read calls e again. Callers bring these names into scope by importing from this
 * package.
 */
package kotlinx.android.synthetic.main.activity_bill_pay

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayDetailExtraInfoView
import com.bradevik.elvalio.lifemodule.util.LastInputEditText

/**
 * The receiver is cast with as, not as?, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before e is reached. The same holds for every
 * Activity getter below.
 */
public val Activity.llSplitBill: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llSplitBill)

/**
 * Here the Fragment itself, not its host Activity, must implement AndroidExtensionsBase, and that
 * Fragment is what is passed to e. A Fragment whose class lacks the interface fails at the cast
 * even when its Activity has it.
 */
public val Fragment.llSplitBill: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llSplitBill)

/**
 * This overload serves receivers already typed as AndroidExtensionsBase, so it compiles with no
 * cast and cannot fail on one. The first argument passed to e is the same object as the receiver.
 */
public val AndroidExtensionsBase.llSplitBill: LinearLayout
    get() = e(this, R.id.llSplitBill)

/**
 * The ids come from com.bradevik.elvalio.lifemodule.R, so a layout id removed from that module makes
 * this file fail to compile rather than fail at run time. Nothing here checks that the receiver's
 * current layout actually contains the id.
 */
public val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_content)

public val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_content)

public val AndroidExtensionsBase.ll_content: LinearLayout
    get() = e(this, R.id.ll_content)

/**
 * The getters for ll_money follow the same three-receiver pattern as those above. Only the id and
 * the declared type change from block to block, so adding a view means copying a block and
 * changing both.
 */
public val Activity.ll_money: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_money)

public val Fragment.ll_money: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_money)

public val AndroidExtensionsBase.ll_money: LinearLayout
    get() = e(this, R.id.ll_money)

public val Activity.rl_money_edit_tip: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_money_edit_tip)

public val Fragment.rl_money_edit_tip: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_money_edit_tip)

public val AndroidExtensionsBase.rl_money_edit_tip: RelativeLayout
    get() = e(this, R.id.rl_money_edit_tip)

/**
 * The declared type, NoScrollRecyclerView here, is what callers see without a further cast, so it
 * has to match the class the layout uses for rvPayChannels. rvSplitBill below has the same type.
 */
public val Activity.rvPayChannels: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvPayChannels)

public val Fragment.rvPayChannels: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvPayChannels)

public val AndroidExtensionsBase.rvPayChannels: NoScrollRecyclerView
    get() = e(this, R.id.rvPayChannels)

public val Activity.rvSplitBill: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvSplitBill)

public val Fragment.rvSplitBill: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvSplitBill)

public val AndroidExtensionsBase.rvSplitBill: NoScrollRecyclerView
    get() = e(this, R.id.rvSplitBill)

public val Activity.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).e(this, R.id.scroll_view)

public val Fragment.scroll_view: NestedScrollView
    get() = (this as AndroidExtensionsBase).e(this, R.id.scroll_view)

public val AndroidExtensionsBase.scroll_view: NestedScrollView
    get() = e(this, R.id.scroll_view)

public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

public val Activity.total_bill_num: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.total_bill_num)

public val Fragment.total_bill_num: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.total_bill_num)

public val AndroidExtensionsBase.total_bill_num: TextView
    get() = e(this, R.id.total_bill_num)

public val Activity.already_paied_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.already_paied_rl)

public val Fragment.already_paied_rl: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.already_paied_rl)

public val AndroidExtensionsBase.already_paied_rl: RelativeLayout
    get() = e(this, R.id.already_paied_rl)

/**
 * total_num_ll is declared as RelativeLayout despite its suffix. Code reading it gets
 * RelativeLayout members, and changing the type here changes what every caller can call.
 */
public val Activity.total_num_ll: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.total_num_ll)

public val Fragment.total_num_ll: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.total_num_ll)

public val AndroidExtensionsBase.total_num_ll: RelativeLayout
    get() = e(this, R.id.total_num_ll)

public val Activity.already_paied_tv: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.already_paied_tv)

public val Fragment.already_paied_tv: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.already_paied_tv)

public val AndroidExtensionsBase.already_paied_tv: TextView
    get() = e(this, R.id.already_paied_tv)

/**
 * total_pay_num is typed as LastInputEditText from the life module's util package, so callers get
 * that class's members directly rather than through a cast.
 */
public val Activity.total_pay_num: LastInputEditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.total_pay_num)

public val Fragment.total_pay_num: LastInputEditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.total_pay_num)

public val AndroidExtensionsBase.total_pay_num: LastInputEditText
    get() = e(this, R.id.total_pay_num)

/**
 * bill_detail_ll is typed only as View, so callers can use View members such as visibility but
 * need their own cast for anything specific to a layout class.
 */
public val Activity.bill_detail_ll: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.bill_detail_ll)

public val Fragment.bill_detail_ll: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.bill_detail_ll)

public val AndroidExtensionsBase.bill_detail_ll: View
    get() = e(this, R.id.bill_detail_ll)

public val Activity.tvHavePaied: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHavePaied)

public val Fragment.tvHavePaied: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvHavePaied)

public val AndroidExtensionsBase.tvHavePaied: MediumBoldTextView
    get() = e(this, R.id.tvHavePaied)

public val Activity.bill_pay_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.bill_pay_content)

public val Fragment.bill_pay_content: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.bill_pay_content)

public val AndroidExtensionsBase.bill_pay_content: RelativeLayout
    get() = e(this, R.id.bill_pay_content)

public val Activity.tvSplitBillNotice: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSplitBillNotice)

public val Fragment.tvSplitBillNotice: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSplitBillNotice)

public val AndroidExtensionsBase.tvSplitBillNotice: TextView
    get() = e(this, R.id.tvSplitBillNotice)

/**
 * tvHavePaied, bill_pay_submit and btnSaveQrCodeAndOpenApp all carry the MediumBoldTextView type,
 * yet each reads through its own id, so renaming one id in the layout affects only that getter.
 */
public val Activity.bill_pay_submit: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.bill_pay_submit)

public val Fragment.bill_pay_submit: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.bill_pay_submit)

public val AndroidExtensionsBase.bill_pay_submit: MediumBoldTextView
    get() = e(this, R.id.bill_pay_submit)

public val Activity.tv_money_edit_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_money_edit_tip)

public val Fragment.tv_money_edit_tip: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_money_edit_tip)

public val AndroidExtensionsBase.tv_money_edit_tip: TextView
    get() = e(this, R.id.tv_money_edit_tip)

public val Activity.btnSaveQrCodeAndOpenApp: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.btnSaveQrCodeAndOpenApp)

public val Fragment.btnSaveQrCodeAndOpenApp: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.btnSaveQrCodeAndOpenApp)

public val AndroidExtensionsBase.btnSaveQrCodeAndOpenApp: MediumBoldTextView
    get() = e(this, R.id.btnSaveQrCodeAndOpenApp)

public val Activity.tv_sign: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign)

public val Fragment.tv_sign: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_sign)

public val AndroidExtensionsBase.tv_sign: TextView
    get() = e(this, R.id.tv_sign)

/**
 * extraInfoView returns the life module's BillPayDetailExtraInfoView. Because that type is
 * imported at the top of the file, moving the class to another package breaks this file at compile
 * time.
 */
public val Activity.extraInfoView: BillPayDetailExtraInfoView
    get() = (this as AndroidExtensionsBase).e(this, R.id.extraInfoView)

public val Fragment.extraInfoView: BillPayDetailExtraInfoView
    get() = (this as AndroidExtensionsBase).e(this, R.id.extraInfoView)

public val AndroidExtensionsBase.extraInfoView: BillPayDetailExtraInfoView
    get() = e(this, R.id.extraInfoView)

public val Activity.ivPayDetailBanner: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivPayDetailBanner)

public val Fragment.ivPayDetailBanner: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivPayDetailBanner)

public val AndroidExtensionsBase.ivPayDetailBanner: ImageView
    get() = e(this, R.id.ivPayDetailBanner)

/**
 * iv_red_packet closes the set. Like ivPayDetailBanner it is a plain ImageView, and like every
 * getter here it returns whatever e yields for its id on each access.
 */
public val Activity.iv_red_packet: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_red_packet)

public val Fragment.iv_red_packet: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_red_packet)

public val AndroidExtensionsBase.iv_red_packet: ImageView
    get() = e(this, R.id.iv_red_packet)
