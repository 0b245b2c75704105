/*
 * View-scoped forms of the same three ids. Each read calls findViewById on the receiver, so they
 * also work on views that are not AndroidExtensionsBase holders.
 */
package kotlinx.android.synthetic.main.activity_customer_service.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.pb_customer_service
    get() = findViewById<ProgressBar>(R.id.pb_customer_service)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.webViewContainer
    get() = findViewById<FrameLayout>(R.id.webViewContainer)
