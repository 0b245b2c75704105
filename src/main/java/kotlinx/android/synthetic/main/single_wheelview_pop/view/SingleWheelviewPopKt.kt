/*
 * Offers the same three popup views as properties on any View. Each read runs findViewById in the
 * receiver's subtree and returns null, not an exception, when the id is absent.
 */
@file:JvmName("SingleWheelviewPopKt")

package kotlinx.android.synthetic.main.single_wheelview_pop.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.LoopView
import com.bradevik.elvalio.lifemodule.R

public val View.single_wheel_cancel
    get() = findViewById<TextView>(R.id.single_wheel_cancel)

public val View.single_wheel_view
    get() = findViewById<LoopView>(R.id.single_wheel_view)

public val View.single_wheel_yes
    get() = findViewById<TextView>(R.id.single_wheel_yes)
