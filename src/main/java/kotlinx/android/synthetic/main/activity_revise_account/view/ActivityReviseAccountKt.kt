/*
 * Gives any View uncached findViewById shortcuts to the revise-account container and toolbar,
 * using user-module ids.
 */
package kotlinx.android.synthetic.main.activity_revise_account.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.usermodule.R

public val View.fl_container
  get() = findViewById<FrameLayout>(R.id.fl_container)

public val View.tool_bar
  get() = findViewById<SimpleToolbar>(R.id.tool_bar)
