/*
 * Exposes child views of a layout as extension properties on View, so code that holds the root
 * view can reach each child by id. Every getter runs findViewById again on each read and caches
 * nothing, so reading a property repeatedly repeats the tree search.
 */
package kotlinx.android.synthetic.main.content_landlord_shop_rentbetter_info.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must be a view whose subtree holds this id. findViewById returns null when no view
 * matches, and the platform type lets that null pass until a member is called on it.
 */
public val View.iv_header_portrait
  get() = findViewById<ImageView>(R.id.iv_header_portrait)

public val View.llData
  get() = findViewById<BLLinearLayout>(R.id.llData)

public val View.tv_house_areas
  get() = findViewById<TextView>(R.id.tv_house_areas)

public val View.tv_house_number
  get() = findViewById<MediumBoldTextView>(R.id.tv_house_number)

public val View.tv_in_days
  get() = findViewById<TextView>(R.id.tv_in_days)

public val View.tv_landlord_name
  get() = findViewById<MediumBoldTextView>(R.id.tv_landlord_name)

public val View.tv_rent_better_label
  get() = findViewById<BltTextView>(R.id.tv_rent_better_label)

public val View.tv_rent_times
  get() = findViewById<MediumBoldTextView>(R.id.tv_rent_times)

public val View.tv_renter_numbers
  get() = findViewById<MediumBoldTextView>(R.id.tv_renter_numbers)

public val View.tv_service_manager
  get() = findViewById<MediumBoldTextView>(R.id.tv_service_manager)

/**
 * Typed as BLView, unlike the plain framework widgets above, so callers get that class's members
 * directly.
 */
public val View.viewBgTop
  get() = findViewById<BLView>(R.id.viewBgTop)
