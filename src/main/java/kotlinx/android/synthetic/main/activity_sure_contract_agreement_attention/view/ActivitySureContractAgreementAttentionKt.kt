/*
 * Finds the start-sign text view and the web view container by id under a given View, returning
 * null when that subtree lacks them.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_agreement_attention.view

import com.bradevik.elvalio.lifemodule.R

public inline fun android.view.View.findTvStartSign(): android.widget.TextView? =
        findViewById(R.id.tv_start_sign) as android.widget.TextView?

public inline fun android.view.View.findWebViewContainer(): android.widget.FrameLayout? =
        findViewById(R.id.webViewContainer) as android.widget.FrameLayout?
