/*
 * Gives any View typed getters for the same six ids as the activity-level sign getters. Each is a
 * plain findViewById on the receiver, so it works inside any view tree without
 * AndroidExtensionsBase. Each call repeats the search and shares no state.
 */
package kotlinx.android.synthetic.main.activity_agreement_sign.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

@Suppress(
  "NOTHING_TO_INLINE",
  "EXTENSION_SHADOWED_BY_MEMBER"
)

public inline fun View.getBtnSign(): Button =
    findViewById<Button>(R.id.btn_sign)

public inline fun View.getCbAgree(): CheckBox =
    findViewById<CheckBox>(R.id.cb_agree)

/**
 * The generic argument fixes the result to FlexboxLayout. A missing id or a view of another class
 * under fbl_agreement makes the call throw instead of returning.
 */
public inline fun View.getFblAgreement(): FlexboxLayout =
    findViewById<FlexboxLayout>(R.id.fbl_agreement)

public inline fun View.getPbAgreement(): ProgressBar =
    findViewById<ProgressBar>(R.id.pb_agreement)

public inline fun View.getToolBar(): SimpleToolbar =
    findViewById<SimpleToolbar>(R.id.tool_bar)

public inline fun View.getWbAgreement(): LollipopFixedWebView =
    findViewById<LollipopFixedWebView>(R.id.wb_agreement)
