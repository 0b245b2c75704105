/*
 * Extension functions that fetch the house-type dialog's flexbox, three wheel pickers and confirm
 * text by id from under any View, each a thin inline wrapper over findViewById.
 */
package kotlinx.android.synthetic.main.select_housetype_dialog.view

import android.view.View
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.housemodule.R

/**
 * Returns null when neither the receiver nor any view beneath it carries R.id.fbl, so callers must
 * handle absence.
 */
public inline fun View.findFbl(): FlexboxLayout? {
    return findViewById(R.id.fbl)
}

public inline fun View.findWheelHall(): WheelView? {
    return findViewById(R.id.wheelHall)
}

public inline fun View.findWheelRoom(): WheelView? {
    return findViewById(R.id.wheelRoom)
}

public inline fun View.findWheelToilet(): WheelView? {
    return findViewById(R.id.wheelToilet)
}

public inline fun View.findWheelYes(): TextView? {
    return findViewById(R.id.wheel_yes)
}
