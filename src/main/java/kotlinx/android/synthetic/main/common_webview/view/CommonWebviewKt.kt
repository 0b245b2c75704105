package kotlinx.android.synthetic.main.common_webview.view

import android.view.View
import android.widget.FrameLayout

import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

// Types are left inferred so a missing view yields null instead of throwing.
public inline val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

/**
 * Null when webViewContainer is absent from the receiver's subtree.
 */
public inline val View.webViewContainer
    get() = findViewById<FrameLayout>(R.id.webViewContainer)
