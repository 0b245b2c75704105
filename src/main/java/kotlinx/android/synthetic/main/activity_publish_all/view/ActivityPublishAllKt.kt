/*
 * Looks up two child views below any View receiver by id from the mine module's R class, casting
 * each to its declared type.
 */
package kotlinx.android.synthetic.main.activity_publish_all.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * A missing id or a different view class makes the cast throw.
 */
public val View.publish_parent: FrameLayout
  get() = findViewById(R.id.publish_parent)as FrameLayout

public val View.tool_bar: SimpleToolbar
  get() = findViewById(R.id.tool_bar)as SimpleToolbar
