/*
 * Adds typed getters for six ids to Activity, Fragment and AndroidExtensionsBase receivers. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase. They then call its e
 * member, passing that same object and an R.id constant. The AndroidExtensionsBase form calls e on
 * itself directly. All three forms for one id therefore reach the same call, and only the declared
 * return type sets the widget class each one yields. The Activity and Fragment forms require a
 * receiver that implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_agreement_sign

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

@Suppress(
  "NOTHING_TO_INLINE",
  "EXTENSION_SHADOWED_BY_MEMBER"
)

/**
 * If the activity does not implement AndroidExtensionsBase, the cast throws ClassCastException
 * before e is reached. Passing base both as receiver and as argument keeps the two the same
 * object.
 */
public inline fun Activity.getBtnSign(): Button {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_sign)
}

/**
 * Takes the same route as the Activity form. The fragment itself, not its host activity, must
 * implement AndroidExtensionsBase, or the cast throws.
 */
public inline fun Fragment.getBtnSign(): Button {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_sign)
}

/**
 * Serves callers whose receiver already has this static type, so no cast is needed and nothing can
 * fail before e.
 */
public inline fun AndroidExtensionsBase.getBtnSign(): Button = e(this, R.id.btn_sign)

public inline fun Activity.getCbAgree(): CheckBox {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_agree)
}

public inline fun Fragment.getCbAgree(): CheckBox {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.cb_agree)
}

public inline fun AndroidExtensionsBase.getCbAgree(): CheckBox = e(this, R.id.cb_agree)

public inline fun Activity.getFblAgreement(): FlexboxLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl_agreement)
}

public inline fun Fragment.getFblAgreement(): FlexboxLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.fbl_agreement)
}

public inline fun AndroidExtensionsBase.getFblAgreement(): FlexboxLayout = e(this, R.id.fbl_agreement)

public inline fun Activity.getPbAgreement(): ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.pb_agreement)
}

public inline fun Fragment.getPbAgreement(): ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.pb_agreement)
}

public inline fun AndroidExtensionsBase.getPbAgreement(): ProgressBar = e(this, R.id.pb_agreement)

public inline fun Activity.getToolBar(): SimpleToolbar {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar)
}

public inline fun Fragment.getToolBar(): SimpleToolbar {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar)
}

public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar = e(this, R.id.tool_bar)

/**
 * Apart from the id, the declared LollipopFixedWebView return type is the only thing that sets the
 * class this getter yields.
 */
public inline fun Activity.getWbAgreement(): LollipopFixedWebView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wb_agreement)
}

public inline fun Fragment.getWbAgreement(): LollipopFixedWebView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.wb_agreement)
}

public inline fun AndroidExtensionsBase.getWbAgreement(): LollipopFixedWebView = e(this, R.id.wb_agreement)
