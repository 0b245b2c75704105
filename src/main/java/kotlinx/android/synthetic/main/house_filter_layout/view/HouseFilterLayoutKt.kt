/*
 * Exposes the views of one layout as read-only properties on any View. Each getter calls
 * findViewById with an id from the core module's R class. Nothing is cached, so every read
 * searches the receiver and its descendants again. The receiver must be the inflated layout or a
 * view that contains it. Because the property types are non-null, an id that is absent from that
 * tree makes the getter throw instead of returning null.
 */
package kotlinx.android.synthetic.main.house_filter_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

/**
 * The id ll_sort is shared with the Activity and Fragment properties in the house_filter_layout2
 * package, so the import chooses which getter runs.
 */
public val View.ll_sort: LinearLayout
    get() = findViewById(R.id.ll_sort)

public val View.iv_house_filter_sort: ImageView
    get() = findViewById(R.id.iv_house_filter_sort)

public val View.tv_house_filter_sort: TextView
    get() = findViewById(R.id.tv_house_filter_sort)

public val View.house_filter_layout: LinearLayout
    get() = findViewById(R.id.house_filter_layout)

public val View.house_filter_area: LinearLayout
    get() = findViewById(R.id.house_filter_area)

public val View.iv_house_filter_area: ImageView
    get() = findViewById(R.id.iv_house_filter_area)

public val View.tv_house_filter_area: TextView
    get() = findViewById(R.id.tv_house_filter_area)

public val View.house_filter_rent: LinearLayout
    get() = findViewById(R.id.house_filter_rent)

public val View.iv_house_filter_rent: ImageView
    get() = findViewById(R.id.iv_house_filter_rent)

public val View.tv_house_filter_rent: TextView
    get() = findViewById(R.id.tv_house_filter_rent)

public val View.house_filter_metro: LinearLayout
    get() = findViewById(R.id.house_filter_metro)

public val View.iv_house_filter_metro: ImageView
    get() = findViewById(R.id.iv_house_filter_metro)

public val View.tv_house_filter_metro: TextView
    get() = findViewById(R.id.tv_house_filter_metro)

public val View.house_filter_more: LinearLayout
    get() = findViewById(R.id.house_filter_more)

public val View.iv_house_filter_more: ImageView
    get() = findViewById(R.id.iv_house_filter_more)

/**
 * The View-receiver getter types tv_house_filter_sort as a plain TextView, whatever class the
 * layout actually uses for it.
 */
public val View.tv_house_filter_more: TextView
    get() = findViewById(R.id.tv_house_filter_more)
