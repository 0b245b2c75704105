/*
 * Offers the same five time picker lookups on a plain View by calling findViewById on the
 * receiver's own hierarchy. It needs no AndroidExtensionsBase host and works on any root that
 * contains these ids. A view of a mismatched class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.arrange_online_time_picker.view

import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.coremodule.R

public fun View.findFbl(): FlexboxLayout? = findViewById(R.id.fbl) as FlexboxLayout?

public fun View.findSingleWheelView(): WheelView? = findViewById(R.id.single_wheel_view) as
    WheelView?

public fun View.findSingleWheelView1(): WheelView? = findViewById(R.id.single_wheel_view1) as
    WheelView?

public fun View.findTvTitle(): TextView? = findViewById(R.id.tv_title) as TextView?

public fun View.findWheelYes(): TextView? = findViewById(R.id.wheel_yes) as TextView?
