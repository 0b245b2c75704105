/*
 * Exposes the child views of the item_history_deal_house layout as extension properties on any
 * View, so a caller can read them straight off an inflated item root. Each getter runs
 * findViewById for its R.id and stores nothing, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.item_history_deal_house.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.ivCover: ImageView
    get() = findViewById(R.id.ivCover)

/**
 * The declared type sets the generic type of findViewById, so a view of another class under this
 * id makes the getter throw ClassCastException.
 */
public val View.tvCommunityName: MediumBoldTextView
    get() = findViewById(R.id.tvCommunityName)

public val View.tvDealTime: TextView
    get() = findViewById(R.id.tvDealTime)

public val View.tvDesc: TextView
    get() = findViewById(R.id.tvDesc)

public val View.tvPrice: MediumBoldTextView
    get() = findViewById(R.id.tvPrice)

public val View.tvPriceTag: BltTextView
    get() = findViewById(R.id.tvPriceTag)

public val View.tvPriceUnit: MediumBoldTextView
    get() = findViewById(R.id.tvPriceUnit)
