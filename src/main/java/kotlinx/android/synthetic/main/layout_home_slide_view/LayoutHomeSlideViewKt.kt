/*
 * Offers the same four layout_home_slide_view lookups on three receivers: Activity, Fragment and
 * AndroidExtensionsBase, using ids from the core module's R class. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it, together with the id, to its e
 * member. Those hosts must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.layout_home_slide_view

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * If the Activity does not implement AndroidExtensionsBase, this as cast throws ClassCastException
 * on the first read.
 */
public val Activity.rlRoot
			get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.rlRoot)

public val Fragment.rlRoot
			get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.rlRoot)

public val Activity.tvArea
			get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvArea)

public val Fragment.tvArea
			get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvArea)

public val Activity.tvCotenancyPrice
			get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvCotenancyPrice)

public val Fragment.tvCotenancyPrice
			get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvCotenancyPrice)

public val Activity.tvWholeRentPrice
			get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvWholeRentPrice)

public val Fragment.tvWholeRentPrice
			get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvWholeRentPrice)

/**
 * No cast is needed here because the receiver is already an AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.rlRoot
			get() = e<RelativeLayout>(this, R.id.rlRoot)

public val AndroidExtensionsBase.tvArea
			get() = e<TextView>(this, R.id.tvArea)

public val AndroidExtensionsBase.tvCotenancyPrice
			get() = e<TextView>(this, R.id.tvCotenancyPrice)

public val AndroidExtensionsBase.tvWholeRentPrice
			get() = e<TextView>(this, R.id.tvWholeRentPrice)
