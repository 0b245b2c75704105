/*
 * Exposes the views of the order-online screen as read-only extension properties on Activity and
 * Fragment, with three declarations per view id. Each property getter casts its receiver to
 * AndroidExtensionsBase and delegates to the matching getX extension. That extension passes the
 * receiver and the R.id constant to e and casts the result to the declared view type. The Activity
 * and Fragment forms share one lookup path and differ only in receiver type. Nothing is stored
 * here, so every property read calls e again.
 */
package kotlinx.android.synthetic.main.activity_order_online

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * The cast is unconditional, so reading iv_close on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any view lookup happens.
 */
public val Activity.iv_close: ImageView
    get() {
        return (this as AndroidExtensionsBase).getIv_close()
    }
/**
 * The Fragment form has the same requirement: the Fragment instance itself must implement
 * AndroidExtensionsBase, not just its host Activity.
 */
public val Fragment.iv_close: ImageView
    get() {
        return (this as AndroidExtensionsBase).getIv_close()
    }
/**
 * The layout must provide an ImageView, or a subclass, under R.id.iv_close. A view of any other
 * class makes the cast throw, and so does a null result, because the target type is non-null.
 */
public fun AndroidExtensionsBase.getIv_close(): ImageView = e(this, R.id.iv_close) as ImageView

public val Activity.book_child_area_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_area_tv()
    }
public val Fragment.book_child_area_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_area_tv()
    }
public fun AndroidExtensionsBase.getBook_child_area_tv(): TextView = e(this, R.id.book_child_area_tv) as TextView

public val Activity.book_child_subname_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_subname_tv()
    }
public val Fragment.book_child_subname_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_subname_tv()
    }
public fun AndroidExtensionsBase.getBook_child_subname_tv(): TextView = e(this, R.id.book_child_subname_tv) as TextView

public val Activity.book_child_housedetail_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_housedetail_tv()
    }
public val Fragment.book_child_housedetail_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_housedetail_tv()
    }
public fun AndroidExtensionsBase.getBook_child_housedetail_tv(): TextView = e(this, R.id.book_child_housedetail_tv) as TextView

public val Activity.book_child_rent_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_rent_tv()
    }
public val Fragment.book_child_rent_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getBook_child_rent_tv()
    }
public fun AndroidExtensionsBase.getBook_child_rent_tv(): TextView = e(this, R.id.book_child_rent_tv) as TextView

/**
 * The cast needs Fresco's SimpleDraweeView, or a subclass of it, under this id. A plain ImageView
 * in the layout would fail here at runtime.
 */
public val Activity.book_house_resource_iv: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).getBook_house_resource_iv()
    }
public val Fragment.book_house_resource_iv: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).getBook_house_resource_iv()
    }
public fun AndroidExtensionsBase.getBook_house_resource_iv(): SimpleDraweeView = e(this, R.id.book_house_resource_iv) as SimpleDraweeView

public val Activity.etPhoneNum: EditText
    get() {
        return (this as AndroidExtensionsBase).getEtPhoneNum()
    }
public val Fragment.etPhoneNum: EditText
    get() {
        return (this as AndroidExtensionsBase).getEtPhoneNum()
    }
/**
 * EditText extends TextView, so an EditText in the layout would also satisfy a getter typed
 * TextView. The reverse does not hold: a plain TextView under etPhoneNum makes this cast throw.
 */
public fun AndroidExtensionsBase.getEtPhoneNum(): EditText = e(this, R.id.etPhoneNum) as EditText

public val Activity.login_smsCode_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getLogin_smsCode_tv()
    }
public val Fragment.login_smsCode_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).getLogin_smsCode_tv()
    }
public fun AndroidExtensionsBase.getLogin_smsCode_tv(): TextView = e(this, R.id.login_smsCode_tv) as TextView

public val Activity.tv_phone: TextView
    get() {
        return (this as AndroidExtensionsBase).getTv_phone()
    }
public val Fragment.tv_phone: TextView
    get() {
        return (this as AndroidExtensionsBase).getTv_phone()
    }
public fun AndroidExtensionsBase.getTv_phone(): TextView = e(this, R.id.tv_phone) as TextView

public val Activity.list_tuijian: ImageView
    get() {
        return (this as AndroidExtensionsBase).getList_tuijian()
    }
public val Fragment.list_tuijian: ImageView
    get() {
        return (this as AndroidExtensionsBase).getList_tuijian()
    }
public fun AndroidExtensionsBase.getList_tuijian(): ImageView = e(this, R.id.list_tuijian) as ImageView

public val Activity.etCodes: EditText
    get() {
        return (this as AndroidExtensionsBase).getEtCodes()
    }
public val Fragment.etCodes: EditText
    get() {
        return (this as AndroidExtensionsBase).getEtCodes()
    }
/**
 * This follows the same pattern as etPhoneNum. The declared type must match the view class used
 * for etCodes in the layout.
 */
public fun AndroidExtensionsBase.getEtCodes(): EditText = e(this, R.id.etCodes) as EditText

public val Activity.llCodes: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).getLlCodes()
    }
public val Fragment.llCodes: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).getLlCodes()
    }
/**
 * If the layout replaced this container with another ViewGroup, the code would still compile but
 * throw ClassCastException at this cast when the property is read.
 */
public fun AndroidExtensionsBase.getLlCodes(): LinearLayout = e(this, R.id.llCodes) as LinearLayout

public val Activity.tvTime: TextView
    get() {
        return (this as AndroidExtensionsBase).getTvTime()
    }
public val Fragment.tvTime: TextView
    get() {
        return (this as AndroidExtensionsBase).getTvTime()
    }
public fun AndroidExtensionsBase.getTvTime(): TextView = e(this, R.id.tvTime) as TextView

public val Activity.ll_tips: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).getLl_tips()
    }
public val Fragment.ll_tips: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).getLl_tips()
    }
public fun AndroidExtensionsBase.getLl_tips(): LinearLayout = e(this, R.id.ll_tips) as LinearLayout

public val Activity.tv_call: TextView
    get() {
        return (this as AndroidExtensionsBase).getTv_call()
    }
public val Fragment.tv_call: TextView
    get() {
        return (this as AndroidExtensionsBase).getTv_call()
    }
public fun AndroidExtensionsBase.getTv_call(): TextView = e(this, R.id.tv_call) as TextView

/**
 * SimpleToolbar comes from the component module, so the layout must declare that class, or a
 * subclass, for tool_bar.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        return (this as AndroidExtensionsBase).getTool_bar()
    }
public val Fragment.tool_bar: SimpleToolbar
    get() {
        return (this as AndroidExtensionsBase).getTool_bar()
    }
/**
 * Callers get the toolbar typed as SimpleToolbar, so they can use its own API without casting
 * again.
 */
public fun AndroidExtensionsBase.getTool_bar(): SimpleToolbar = e(this, R.id.tool_bar) as SimpleToolbar

public val Activity.tool_bar_divider: View
    get() {
        return (this as AndroidExtensionsBase).getTool_bar_divider()
    }
public val Fragment.tool_bar_divider: View
    get() {
        return (this as AndroidExtensionsBase).getTool_bar_divider()
    }
/**
 * Unlike the other getters, this one returns e's result without a cast. Any View class under
 * tool_bar_divider is accepted, so changing the divider's view type in the layout needs no change
 * here.
 */
public fun AndroidExtensionsBase.getTool_bar_divider(): View = e(this, R.id.tool_bar_divider)

public val Activity.llTime: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).getLlTime()
    }
public val Fragment.llTime: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).getLlTime()
    }
/**
 * To add a view, write all three declarations with the same R.id name and a matching view type.
 * Leaving out either property form makes that view reachable from only one receiver type.
 */
public fun AndroidExtensionsBase.getLlTime(): LinearLayout = e(this, R.id.llTime) as LinearLayout
