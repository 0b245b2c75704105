/*
 * Gives any View typed access to the child views of a subdistrict list item through findViewById,
 * using ids from the core module's R. Nothing is kept between reads, so each read searches the
 * subtree again and yields null when no view there has that id.
 */
package kotlinx.android.synthetic.main.item_house_list_subdistrict.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Shares its name with the property in item_house_map_search.view, but this one resolves the id
 * through the core module's R instead of the house module's.
 */
public val View.ll_item_bottom_container
  get() = findViewById<LinearLayout>(R.id.ll_item_bottom_container)

public val View.ll_item_top_container
  get() = findViewById<LinearLayout>(R.id.ll_item_top_container)

public val View.ivCover
  get() = findViewById<SimpleDraweeView>(R.id.ivCover)

public val View.tvSubdistrictName
  get() = findViewById<MediumBoldTextView>(R.id.tvSubdistrictName)

public val View.tvLabel
  get() = findViewById<BLTextView>(R.id.tvLabel)

public val View.tvHistoryTradeCount
  get() = findViewById<TextView>(R.id.tvHistoryTradeCount)

public val View.tvPriceRight
  get() = findViewById<TextView>(R.id.tvPriceRight)

public val View.tvPrice
  get() = findViewById<MediumBoldTextView>(R.id.tvPrice)

public val View.tvPriceLeft
  get() = findViewById<TextView>(R.id.tvPriceLeft)

public val View.tvSubwayDesc
  get() = findViewById<TextView>(R.id.tvSubwayDesc)
