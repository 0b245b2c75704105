/*
 * Resolves fbl, both WheelViews, tv_cancel and wheel_yes under any View through findViewById with
 * no caching, so each property read repeats the search of that view's subtree and gives null when
 * the id is absent.
 */
package kotlinx.android.synthetic.main.ammeter_wheel.view

import android.view.View
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.WheelView
import com.bradevik.elvalio.lifemodule.R

public val View.fbl
    get() = findViewById<FlexboxLayout>(R.id.fbl)

public val View.single_wheel_view
    get() = findViewById<WheelView>(R.id.single_wheel_view)

public val View.single_wheel_view1
    get() = findViewById<WheelView>(R.id.single_wheel_view1)

public val View.tv_cancel
    get() = findViewById<TextView>(R.id.tv_cancel)

public val View.wheel_yes
    get() = findViewById<TextView>(R.id.wheel_yes)
