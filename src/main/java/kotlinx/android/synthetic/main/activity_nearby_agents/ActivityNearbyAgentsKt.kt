/*
 * Gives typed access to the views of the nearby agents screen through extension properties, three
 * for each view id: one on Activity, one on Fragment and one on AndroidExtensionsBase. The
 * Activity and Fragment forms are inline getters. They cast the receiver to AndroidExtensionsBase
 * and call findViewByIdCached, passing that receiver and an id from the housemodule R class. Each
 * property declares its view type, and callers get the result as that type. Every read goes
 * through findViewByIdCached, so any state kept between reads belongs to that method, not to this
 * file.
 */
package kotlinx.android.synthetic.main.activity_nearby_agents

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The cast is checked only at run time. An Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read, so only hosts that implement it can use these
 * properties.
 */
public val Activity.tvFindNow: BLTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvFindNow)

/**
 * The same rule holds for fragments. The cast applies to the Fragment object itself, not to its
 * hosting activity, so the Fragment subclass must implement AndroidExtensionsBase.
 */
public val Fragment.tvFindNow: BLTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvFindNow)

/**
 * Unlike the Activity and Fragment forms, this getter is not inline and needs no cast, because its
 * receiver already has the required type.
 */
public val AndroidExtensionsBase.tvFindNow: BLTextView
    get() = findViewByIdCached(this, R.id.tvFindNow)

public val Activity.tvHireWay: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHireWay)

public val Fragment.tvHireWay: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHireWay)

public val AndroidExtensionsBase.tvHireWay: TextView
    get() = findViewByIdCached(this, R.id.tvHireWay)

/**
 * The declared BLTextView must match the class the layout uses for this id. A mismatch shows up at
 * run time where the value is used, not when this file compiles.
 */
public val Activity.tvLocation: BLTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocation)

public val Fragment.tvLocation: BLTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvLocation)

public val AndroidExtensionsBase.tvLocation: BLTextView
    get() = findViewByIdCached(this, R.id.tvLocation)

public val Activity.tvRecord: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRecord)

public val Fragment.tvRecord: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRecord)

public val AndroidExtensionsBase.tvRecord: TextView
    get() = findViewByIdCached(this, R.id.tvRecord)

public val Activity.tvRentRange: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRentRange)

public val Fragment.tvRentRange: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRentRange)

public val AndroidExtensionsBase.tvRentRange: TextView
    get() = findViewByIdCached(this, R.id.tvRentRange)

public val Activity.tvTextTitle: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTextTitle)

public val Fragment.tvTextTitle: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTextTitle)

public val AndroidExtensionsBase.tvTextTitle: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tvTextTitle)

/**
 * Property names copy the view ids exactly as written, underscores included. Renaming an id in the
 * layout means renaming all three properties for it together.
 */
public val Activity.v_shadow: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_shadow)

public val Fragment.v_shadow: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_shadow)

public val AndroidExtensionsBase.v_shadow: View
    get() = findViewByIdCached(this, R.id.v_shadow)

public val Activity.viewBgTop: BLView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewBgTop)

public val Fragment.viewBgTop: BLView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewBgTop)

public val AndroidExtensionsBase.viewBgTop: BLView
    get() = findViewByIdCached(this, R.id.viewBgTop)

public val Activity.clBottomCard: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clBottomCard)

public val Fragment.clBottomCard: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clBottomCard)

public val AndroidExtensionsBase.clBottomCard: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clBottomCard)

/**
 * flFilter1 and flFilter2 are separate ids, each with its own three properties, and neither lookup
 * depends on the other.
 */
public val Activity.flFilter1: BLLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flFilter1)

public val Fragment.flFilter1: BLLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flFilter1)

public val AndroidExtensionsBase.flFilter1: BLLinearLayout
    get() = findViewByIdCached(this, R.id.flFilter1)

public val Activity.flFilter2: BLLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flFilter2)

public val Fragment.flFilter2: BLLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flFilter2)

public val AndroidExtensionsBase.flFilter2: BLLinearLayout
    get() = findViewByIdCached(this, R.id.flFilter2)

/**
 * This property is declared as FrameLayout, while the two filter properties above are
 * BLLinearLayout. Callers get the declared type, so code that works with both must treat them as
 * different classes.
 */
public val Activity.flFilterContainer: FrameLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flFilterContainer)

public val Fragment.flFilterContainer: FrameLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flFilterContainer)

public val AndroidExtensionsBase.flFilterContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.flFilterContainer)

public val Activity.ivRabbit: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivRabbit)

public val Fragment.ivRabbit: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivRabbit)

public val AndroidExtensionsBase.ivRabbit: ImageView
    get() = findViewByIdCached(this, R.id.ivRabbit)

public val Activity.iv_location_icon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_location_icon)

public val Fragment.iv_location_icon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_location_icon)

public val AndroidExtensionsBase.iv_location_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_location_icon)

public val Activity.mapBottom: Space
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapBottom)

public val Fragment.mapBottom: Space
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapBottom)

public val AndroidExtensionsBase.mapBottom: Space
    get() = findViewByIdCached(this, R.id.mapBottom)

/**
 * The getter only looks up the AMap MapView. Reading it does not create, resume or otherwise drive
 * the map.
 */
public val Activity.mapView: MapView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapView)

public val Fragment.mapView: MapView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mapView)

public val AndroidExtensionsBase.mapView: MapView
    get() = findViewByIdCached(this, R.id.mapView)

/**
 * As with every property here, the id comes from the housemodule R class imported above, not from
 * the R class of the module that reads it.
 */
public val Activity.toolbar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar)

public val Fragment.toolbar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar)

/**
 * This is the last group of three. A new view needs all three forms so that Activity, Fragment and
 * AndroidExtensionsBase callers can reach it the same way.
 */
public val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.toolbar)
