/*
 * Reaches the start-sign text view and the web view container of a layout by ids from the
 * lifemodule R class. The lookup goes through an AndroidExtensionsBase receiver, or through an
 * Activity or Fragment cast to that interface.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_agreement_attention

import com.bradevik.elvalio.lifemodule.R

/**
 * Because the function is inline, the lookup and cast are copied into each caller. The result must
 * be a TextView or null.
 */
public inline fun com.kanyun.kace.AndroidExtensionsBase.findTvStartSign(): android.widget.TextView? =
        e(this, R.id.tv_start_sign) as android.widget.TextView?

public inline fun com.kanyun.kace.AndroidExtensionsBase.findWebViewContainer(): android.widget.FrameLayout? =
        e(this, R.id.webViewContainer) as android.widget.FrameLayout?

public inline fun android.app.Activity.findTvStartSignInActivity(): android.widget.TextView? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.tv_start_sign) as android.widget.TextView?
        }

public inline fun android.app.Activity.findWebViewContainerInActivity(): android.widget.FrameLayout? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.webViewContainer) as android.widget.FrameLayout?
        }

/**
 * The unchecked cast to AndroidExtensionsBase throws ClassCastException, before any lookup, for
 * any Fragment that does not implement it.
 */
public inline fun androidx.fragment.app.Fragment.findTvStartSignInFragment(): android.widget.TextView? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.tv_start_sign) as android.widget.TextView?
        }

public inline fun androidx.fragment.app.Fragment.findWebViewContainerInFragment(): android.widget.FrameLayout? =
        (this as com.kanyun.kace.AndroidExtensionsBase).let { base ->
            base.e(base, R.id.webViewContainer) as android.widget.FrameLayout?
        }
