/*
 * Extension properties on View that find the wheel-picker layout's children by resource id. Each
 * getter calls findViewById afresh on every read, so nothing is cached and a missing id yields
 * null.
 */
package kotlinx.android.synthetic.main.more_wheel.view

import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.coremodule.R

public val View.fbl
    get() = findViewById<FlexboxLayout>(R.id.fbl)

public val View.single_wheel_view
    get() = findViewById<WheelView>(R.id.single_wheel_view)

public val View.single_wheel_view1
    get() = findViewById<WheelView>(R.id.single_wheel_view1)

public val View.single_wheel_view2
    get() = findViewById<WheelView>(R.id.single_wheel_view2)

public val View.wheel_yes
    get() = findViewById<TextView>(R.id.wheel_yes)
