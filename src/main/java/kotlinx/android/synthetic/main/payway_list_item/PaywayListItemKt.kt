/*
 * Maps each id of the payway list item layout to a typed extension property, in three groups: on
 * Activity, on Fragment, and on AndroidExtensionsBase. The Activity and Fragment getters first
 * cast the receiver to AndroidExtensionsBase, then call its e with the receiver and the id. They
 * therefore work only in classes that implement that type, and any other receiver throws
 * ClassCastException on read. The AndroidExtensionsBase getters call e directly and need no cast.
 * Each of the eleven ids appears exactly once per group, and every getter calls e again on each
 * read.
 */
package kotlinx.android.synthetic.main.payway_list_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The result of e is cast with as SimpleDraweeView?, which is a nullable cast. A null result
 * passes through as null, so callers must handle a missing view, while a non-null view of another
 * class throws ClassCastException. The same pattern holds for every property below, each with its
 * own widget class. pay_method_line uses plain View, so any view found there passes the cast. The
 * getters for one id differ only in receiver, so renaming an id or changing its widget class means
 * editing all three groups here and the View-based property in the view subpackage.
 */
public val Activity.pay_way_list_icon
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_way_list_icon) as SimpleDraweeView?

public val Fragment.pay_way_list_icon
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_way_list_icon) as SimpleDraweeView?

public val Activity.pay_way_list_name
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_way_list_name) as TextView?

public val Fragment.pay_way_list_name
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_way_list_name) as TextView?

public val Activity.default_bank
    get() = (this as AndroidExtensionsBase).e(this, R.id.default_bank) as TextView?

public val Fragment.default_bank
    get() = (this as AndroidExtensionsBase).e(this, R.id.default_bank) as TextView?

public val Activity.default_bank_des
    get() = (this as AndroidExtensionsBase).e(this, R.id.default_bank_des) as TextView?

public val Fragment.default_bank_des
    get() = (this as AndroidExtensionsBase).e(this, R.id.default_bank_des) as TextView?

public val Activity.default_bank_ll
    get() = (this as AndroidExtensionsBase).e(this, R.id.default_bank_ll) as LinearLayout?

public val Fragment.default_bank_ll
    get() = (this as AndroidExtensionsBase).e(this, R.id.default_bank_ll) as LinearLayout?

public val Activity.iv_recommend_pay_method
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_recommend_pay_method) as ImageView?

public val Fragment.iv_recommend_pay_method
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_recommend_pay_method) as ImageView?

public val Activity.iv_unionpay_icon
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_unionpay_icon) as ImageView?

public val Fragment.iv_unionpay_icon
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_unionpay_icon) as ImageView?

public val Activity.pay_method_deal
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_method_deal) as LinearLayout?

public val Fragment.pay_method_deal
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_method_deal) as LinearLayout?

public val Activity.pay_method_line
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_method_line) as View?

public val Fragment.pay_method_line
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_method_line) as View?

public val Activity.pay_method_memo
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_method_memo) as TextView?

public val Fragment.pay_method_memo
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_method_memo) as TextView?

public val Activity.pay_way_list_check
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_way_list_check) as ImageView?

public val Fragment.pay_way_list_check
    get() = (this as AndroidExtensionsBase).e(this, R.id.pay_way_list_check) as ImageView?

public val AndroidExtensionsBase.pay_way_list_check
    get() = e(this, R.id.pay_way_list_check) as ImageView?

public val AndroidExtensionsBase.pay_way_list_icon
    get() = e(this, R.id.pay_way_list_icon) as SimpleDraweeView?

public val AndroidExtensionsBase.pay_way_list_name
    get() = e(this, R.id.pay_way_list_name) as TextView?

public val AndroidExtensionsBase.default_bank
    get() = e(this, R.id.default_bank) as TextView?

public val AndroidExtensionsBase.default_bank_des
    get() = e(this, R.id.default_bank_des) as TextView?

public val AndroidExtensionsBase.default_bank_ll
    get() = e(this, R.id.default_bank_ll) as LinearLayout?

public val AndroidExtensionsBase.iv_recommend_pay_method
    get() = e(this, R.id.iv_recommend_pay_method) as ImageView?

public val AndroidExtensionsBase.iv_unionpay_icon
    get() = e(this, R.id.iv_unionpay_icon) as ImageView?

public val AndroidExtensionsBase.pay_method_deal
    get() = e(this, R.id.pay_method_deal) as LinearLayout?

public val AndroidExtensionsBase.pay_method_line
    get() = e(this, R.id.pay_method_line) as View?

public val AndroidExtensionsBase.pay_method_memo
    get() = e(this, R.id.pay_method_memo) as TextView?
