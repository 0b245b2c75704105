/*
 * Extension functions that find views by id within any View, each calling the generic findViewById
 * with an id from the imported R class and letting Kotlin infer the view type from the declared
 * return type. Nothing is stored, so every call searches the receiver and its descendants again;
 * callers that reuse a view often should keep the result.
 */
package kotlinx.android.synthetic.main.activity_order_online.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * Returns null when neither the receiver nor any descendant has this id. If the view found is not
 * an ImageView, the cast for the inferred type fails at run time.
 */
public inline fun View.findIvClose(): ImageView? = findViewById(R.id.iv_close)

public inline fun View.findListTuijian(): ImageView? = findViewById(R.id.list_tuijian)

public inline fun View.findLlCodes(): LinearLayout? = findViewById(R.id.llCodes)

public inline fun View.findLlTime(): LinearLayout? = findViewById(R.id.llTime)

public inline fun View.findLlTips(): LinearLayout? = findViewById(R.id.ll_tips)

public inline fun View.findBookChildAreaTv(): TextView? = findViewById(R.id.book_child_area_tv)

public inline fun View.findBookChildHousedetailTv(): TextView? =
    findViewById(R.id.book_child_housedetail_tv)

public inline fun View.findBookChildRentTv(): TextView? = findViewById(R.id.book_child_rent_tv)

public inline fun View.findBookChildSubnameTv(): TextView? = findViewById(R.id.book_child_subname_tv)

public inline fun View.findEtCodes(): EditText? = findViewById(R.id.etCodes)

public inline fun View.findEtPhoneNum(): EditText? = findViewById(R.id.etPhoneNum)

public inline fun View.findLoginSmsCodeTv(): TextView? = findViewById(R.id.login_smsCode_tv)

public inline fun View.findTvCall(): TextView? = findViewById(R.id.tv_call)

public inline fun View.findTvPhone(): TextView? = findViewById(R.id.tv_phone)

public inline fun View.findTvTime(): TextView? = findViewById(R.id.tvTime)

public inline fun View.findBookHouseResourceIv(): SimpleDraweeView? =
    findViewById(R.id.book_house_resource_iv)

/**
 * The declared type is SimpleToolbar, so any other view class under tool_bar fails the inferred
 * cast.
 */
public inline fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)

public inline fun View.findToolBarDivider(): View? = findViewById(R.id.tool_bar_divider)
