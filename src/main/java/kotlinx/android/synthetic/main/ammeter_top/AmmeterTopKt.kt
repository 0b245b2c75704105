/*
 * Exposes chart, title and view1 as properties of an Activity or Fragment, each resolved by its
 * R.id through findViewByIdCached. The public accessors cast the receiver to AndroidExtensionsBase
 * and delegate to the private inline getters, so both host types share one lookup per id.
 */
package kotlinx.android.synthetic.main.ammeter_top

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R
import lecho.lib.hellocharts.view.LineChartView

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.chart
    get() = findViewByIdCached<LineChartView>(this, R.id.chart)

private inline val AndroidExtensionsBase.title
    get() = findViewByIdCached<TextView>(this, R.id.title)

private inline val AndroidExtensionsBase.view1
    get() = findViewByIdCached<View>(this, R.id.view1)

/**
 * The cast throws ClassCastException unless the Fragment also implements AndroidExtensionsBase;
 * the Activity accessors below share this precondition.
 */
public val Fragment.chart
    get() = (this as AndroidExtensionsBase).chart

public val Fragment.title
    get() = (this as AndroidExtensionsBase).title

public val Fragment.view1
    get() = (this as AndroidExtensionsBase).view1

public val Activity.chart
    get() = (this as AndroidExtensionsBase).chart

public val Activity.title
    get() = (this as AndroidExtensionsBase).title

public val Activity.view1
    get() = (this as AndroidExtensionsBase).view1
