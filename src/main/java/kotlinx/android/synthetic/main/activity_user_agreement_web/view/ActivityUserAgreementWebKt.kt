/*
 * Extension functions on any View look up the toolbar and web-view container in that view and its
 * descendants, returning null when absent.
 */
package kotlinx.android.synthetic.main.activity_user_agreement_web.view

import android.view.View
import android.widget.FrameLayout
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

fun View.getToolbar(): SimpleToolbar? =
        findViewById(R.id.toolbar) as SimpleToolbar?

fun View.getWebViewContainer(): FrameLayout? =
        findViewById(R.id.webViewContainer) as FrameLayout?
