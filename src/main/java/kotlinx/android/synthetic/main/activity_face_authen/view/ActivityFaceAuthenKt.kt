/*
 * Gives any View typed getters for the toolbar and web view container, each running a fresh
 * findViewById below that view.
 */
package kotlinx.android.synthetic.main.activity_face_authen.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.webViewContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.webViewContainer)
