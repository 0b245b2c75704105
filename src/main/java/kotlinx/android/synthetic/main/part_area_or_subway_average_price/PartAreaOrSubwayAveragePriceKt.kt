/*
 * Binds three views, tvHouseNumber, tvRent and tvRentType, to Activity, Fragment and
 * AndroidExtensionsBase receivers through findViewByIdCached. The Activity and Fragment forms cast
 * the receiver and pass it as owner, so that receiver must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.part_area_or_subway_average_price

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The same property name and R.id.tvHouseNumber also exist in part_house_list_card, so a file
 * importing both packages' versions gets an ambiguous reference.
 */
public val Activity.tvHouseNumber: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseNumber)

public val Activity.tvRent: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRent)

/**
 * Typed BLTextView, unlike its MediumBoldTextView siblings; the view at R.id.tvRentType must
 * match.
 */
public val Activity.tvRentType: BLTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRentType)

public val AndroidExtensionsBase.tvHouseNumber: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvHouseNumber)

public val AndroidExtensionsBase.tvRent: MediumBoldTextView
  get() = findViewByIdCached(this, R.id.tvRent)

public val AndroidExtensionsBase.tvRentType: BLTextView
  get() = findViewByIdCached(this, R.id.tvRentType)

public val Fragment.tvHouseNumber: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvHouseNumber)

public val Fragment.tvRent: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRent)

public val Fragment.tvRentType: BLTextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvRentType)
