/*
 * Nullable findViewById wrappers for the orientation dialog's flexbox, single wheel and confirm
 * text; each searches the receiver and its descendants and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.select_orientation_dialog.view

import android.view.View
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.housemodule.R

public inline fun View.findFbl(): FlexboxLayout? {
    return findViewById(R.id.fbl)
}

public inline fun View.findSingleWheelView(): WheelView? {
    return findViewById(R.id.single_wheel_view)
}

public inline fun View.findWheelYes(): TextView? {
    return findViewById(R.id.wheel_yes)
}
