/*
 * Extension properties on View that find child views by id from com.bradevik.elvalio.lifemodule.R.
 * Each getter runs findViewById on the receiver's subtree every time it is read and keeps no
 * cache, so a caller that reads one often should keep the result in a local. findViewById returns
 * null when no view has the id, and the getters' platform types let that null through, so a
 * missing view only fails when it is dereferenced. A view whose class differs from the type
 * argument fails with ClassCastException where it is used as that type.
 */
package kotlinx.android.synthetic.main.activity_bill_pay.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayDetailExtraInfoView
import com.bradevik.elvalio.lifemodule.util.LastInputEditText

/**
 * Uses lifemodule's R.id.tool_bar on any View receiver, which is a different id space from the
 * wishlist tool_bar properties in the other package.
 */
public val View.tool_bar
	get() = findViewById<SimpleToolbar>(R.id.tool_bar)

/**
 * Typed as plain View, so only View members are reachable without a further cast.
 */
public val View.bill_detail_ll
	get() = findViewById<View>(R.id.bill_detail_ll)

public val View.ll_money
	get() = findViewById<LinearLayout>(R.id.ll_money)

public val View.rl_money_edit_tip
	get() = findViewById<RelativeLayout>(R.id.rl_money_edit_tip)

public val View.bill_pay_content
	get() = findViewById<RelativeLayout>(R.id.bill_pay_content)

public val View.already_paied_rl
	get() = findViewById<RelativeLayout>(R.id.already_paied_rl)

public val View.total_num_ll
	get() = findViewById<RelativeLayout>(R.id.total_num_ll)

public val View.already_paied_tv
	get() = findViewById<TextView>(R.id.already_paied_tv)

public val View.total_bill_num
	get() = findViewById<TextView>(R.id.total_bill_num)

/**
 * Returns LastInputEditText, so reading its input goes through that class rather than a plain
 * TextView.
 */
public val View.total_pay_num
	get() = findViewById<LastInputEditText>(R.id.total_pay_num)

public val View.tv_sign
	get() = findViewById<TextView>(R.id.tv_sign)

public val View.iv_red_packet
	get() = findViewById<ImageView>(R.id.iv_red_packet)

public val View.tv_money_edit_tip
	get() = findViewById<TextView>(R.id.tv_money_edit_tip)

public val View.ll_content
	get() = findViewById<LinearLayout>(R.id.ll_content)

public val View.scroll_view
	get() = findViewById<NestedScrollView>(R.id.scroll_view)

/**
 * Each read searches the tree again, so setting an adapter and then a layout manager here does two
 * lookups.
 */
public val View.rvPayChannels
	get() = findViewById<NoScrollRecyclerView>(R.id.rvPayChannels)

public val View.btnSaveQrCodeAndOpenApp
	get() = findViewById<MediumBoldTextView>(R.id.btnSaveQrCodeAndOpenApp)

public val View.llSplitBill
	get() = findViewById<LinearLayout>(R.id.llSplitBill)

/**
 * Same view type as rvPayChannels, but looked up with its own id.
 */
public val View.rvSplitBill
	get() = findViewById<NoScrollRecyclerView>(R.id.rvSplitBill)

public val View.tvSplitBillNotice
	get() = findViewById<TextView>(R.id.tvSplitBillNotice)

public val View.tvHavePaied
	get() = findViewById<MediumBoldTextView>(R.id.tvHavePaied)

public val View.bill_pay_submit
	get() = findViewById<MediumBoldTextView>(R.id.bill_pay_submit)

public val View.ivPayDetailBanner
	get() = findViewById<ImageView>(R.id.ivPayDetailBanner)

/**
 * The lookup is typed to BillPayDetailExtraInfoView, so the layout element with this id must be of
 * that class or a subclass.
 */
public val View.extraInfoView
	get() = findViewById<BillPayDetailExtraInfoView>(R.id.extraInfoView)
