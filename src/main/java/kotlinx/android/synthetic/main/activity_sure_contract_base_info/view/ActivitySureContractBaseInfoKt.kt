/*
 * Gives widgets in the view tree typed accessors reachable from any View that contains them. Every
 * getter is an inline one-liner over findViewById with an id from the lifemodule R class. None
 * keeps state or caches, so each call searches the tree again, and the getters can be called in
 * any order.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_base_info.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when neither this view nor any descendant has this id, for example when called on a
 * view inflated from another layout, so callers must handle null.
 */
public inline fun View.getBltTvSevenDayTips(): BltTextView? =
        findViewById<BltTextView>(R.id.bltTvSevenDayTips)

public inline fun View.getCbConfirmBaseInfo(): CheckBox? =
        findViewById<CheckBox>(R.id.cb_confirm_base_info)

public inline fun View.getCbSureAddress(): CheckBox? = findViewById<CheckBox>(R.id.cb_sure_address)

public inline fun View.getClRenterBaseInfo(): ConstraintLayout? =
        findViewById<ConstraintLayout>(R.id.cl_renter_base_info)

/**
 * Typed as plain View, so callers get only the base View API, such as visibility changes, without
 * a cast.
 */
public inline fun View.getDivider(): View? = findViewById<View>(R.id.divider)

public inline fun View.getDividerTwo(): View? = findViewById<View>(R.id.divider_two)

public inline fun View.getIvPortrait(): ImageView? = findViewById<ImageView>(R.id.iv_portrait)

public inline fun View.getRbHouseRating(): RatingBar? =
        findViewById<RatingBar>(R.id.rb_house_rating)

public inline fun View.getRlUsreInfo(): RelativeLayout? =
        findViewById<RelativeLayout>(R.id.rl_usre_info)

/**
 * Only finds the list widget; its adapter and layout manager stay whatever the caller set, since
 * this lookup configures nothing.
 */
public inline fun View.getRvHouseImage(): RecyclerView? =
        findViewById<RecyclerView>(R.id.rv_house_image)

public inline fun View.getTvServiceTips(): TextView? = findViewById<TextView>(R.id.tvServiceTips)

public inline fun View.getTvBaseInfoTip(): TextView? =
        findViewById<TextView>(R.id.tv_base_info_tip)

public inline fun View.getTvConfirmBaseInfoTip(): TextView? =
        findViewById<TextView>(R.id.tv_confirm_base_info_tip)

public inline fun View.getTvEvaluationType(): TextView? =
        findViewById<TextView>(R.id.tv_evaluation_type)

public inline fun View.getTvHouseAddress(): TextView? =
        findViewById<TextView>(R.id.tv_house_address)

public inline fun View.getTvLanUserNumber(): TextView? =
        findViewById<TextView>(R.id.tv_lan_user_number)

public inline fun View.getTvName(): TextView? = findViewById<TextView>(R.id.tv_name)

public inline fun View.getTvNext(): TextView? = findViewById<TextView>(R.id.tv_next)

public inline fun View.getTvRenterCard(): TextView? = findViewById<TextView>(R.id.tv_renter_card)

public inline fun View.getTvRenterCardType(): TextView? =
        findViewById<TextView>(R.id.tv_renter_card_type)

public inline fun View.getTvRenterMobile(): TextView? =
        findViewById<TextView>(R.id.tv_renter_mobile)

public inline fun View.getTvRenterName(): TextView? = findViewById<TextView>(R.id.tv_renter_name)

public inline fun View.getTvRenterNameHint(): TextView? =
        findViewById<TextView>(R.id.tv_renter_name_hint)

public inline fun View.getTvScore(): TextView? = findViewById<TextView>(R.id.tv_score)

public inline fun View.getTvTipHouseAddress(): TextView? =
        findViewById<TextView>(R.id.tv_tip_house_address)

/**
 * Being inline, each call copies the findViewById search into the caller, so keeping the result in
 * a local avoids repeating the search.
 */
public inline fun View.getTvTipSure(): TextView? = findViewById<TextView>(R.id.tv_tip_sure)
