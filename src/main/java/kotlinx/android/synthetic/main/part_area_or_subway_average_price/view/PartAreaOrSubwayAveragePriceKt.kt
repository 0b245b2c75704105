/*
 * View-receiver forms of the tvHouseNumber, tvRent and tvRentType lookups, resolved with
 * findViewById over the receiver and its descendants rather than through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.part_area_or_subway_average_price.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvHouseNumber: MediumBoldTextView
  get() = findViewById(R.id.tvHouseNumber)

public val View.tvRent: MediumBoldTextView
  get() = findViewById(R.id.tvRent)

public val View.tvRentType: BLTextView
  get() = findViewById(R.id.tvRentType)
