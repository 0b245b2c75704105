/*
 * View-based counterparts of the fl_container and toolbar lookups, searching the receiver's own
 * hierarchy and returning null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_real_name_authentication.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun View.findFlContainer(): FrameLayout? = findViewById<FrameLayout>(R.id.fl_container)

public fun View.findToolbar(): SimpleToolbar? = findViewById<SimpleToolbar>(R.id.toolbar)
