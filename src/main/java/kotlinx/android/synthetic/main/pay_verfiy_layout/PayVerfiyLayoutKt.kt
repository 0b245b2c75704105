/*
 * Gives Activities and Fragments typed accessors for the five views of the pay_verfiy_layout
 * layout, with ids taken from the coremodule R class. Each public extension casts its receiver to
 * AndroidExtensionsBase and delegates to a private extension. That extension hands the receiver,
 * the id and the view type to e.
 */
package kotlinx.android.synthetic.main.pay_verfiy_layout

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.PayVerifyView
import com.bradevik.elvalio.coremodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase; each
 * Fragment version has the same requirement.
 */
fun Activity.findProgressbar() = (this as AndroidExtensionsBase).findProgressbar()

fun Fragment.findProgressbar() = (this as AndroidExtensionsBase).findProgressbar()


fun Activity.findTvCountDown() = (this as AndroidExtensionsBase).findTvCountDown()

fun Fragment.findTvCountDown() = (this as AndroidExtensionsBase).findTvCountDown()


fun Activity.findTvErrorCodeTip() = (this as AndroidExtensionsBase).findTvErrorCodeTip()

fun Fragment.findTvErrorCodeTip() = (this as AndroidExtensionsBase).findTvErrorCodeTip()


fun Activity.findTvReceiveMobile() = (this as AndroidExtensionsBase).findTvReceiveMobile()

fun Fragment.findTvReceiveMobile() = (this as AndroidExtensionsBase).findTvReceiveMobile()


fun Activity.findVerifyCodeView() = (this as AndroidExtensionsBase).findVerifyCodeView()

fun Fragment.findVerifyCodeView() = (this as AndroidExtensionsBase).findVerifyCodeView()


private fun AndroidExtensionsBase.findProgressbar() = e<ProgressBar>(this, R.id.progressbar)


private fun AndroidExtensionsBase.findTvCountDown() = e<TextView>(this, R.id.tv_count_down)


private fun AndroidExtensionsBase.findTvErrorCodeTip() = e<TextView>(this, R.id.tv_error_code_tip)


private fun AndroidExtensionsBase.findTvReceiveMobile() = e<TextView>(this, R.id.tv_receive_mobile)


/**
 * The type argument is PayVerifyView from componentmodule, so callers get that widget's own API
 * rather than a plain View.
 */
private fun AndroidExtensionsBase.findVerifyCodeView() = e<PayVerifyView>(this, R.id.verify_code_view)
