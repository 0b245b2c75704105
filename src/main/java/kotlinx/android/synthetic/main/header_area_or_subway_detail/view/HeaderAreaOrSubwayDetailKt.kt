/*
 * Exposes views of an inflated header as read-only extension properties on View, so a caller can
 * write root.rvHotSubdistrict instead of looking the view up by id. Each getter calls findViewById
 * on the receiver and its children at every access, with no caching, so repeated access repeats
 * the search. Ids come from the house module's R class, and a receiver whose subtree lacks the id
 * yields null.
 */
package kotlinx.android.synthetic.main.header_area_or_subway_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.draweeViewMap
    get() = findViewById<SimpleDraweeView>(R.id.draweeViewMap)

public val View.groupSubdistrictViews
    get() = findViewById<Group>(R.id.groupSubdistrictViews)

public val View.ivMapAnim
    get() = findViewById<ImageView>(R.id.ivMapAnim)

public val View.llAveragePrice
    get() = findViewById<LinearLayout>(R.id.llAveragePrice)

public val View.llHelpFindHouse
    get() = findViewById<BLLinearLayout>(R.id.llHelpFindHouse)

public val View.rvHotSubdistrict
    get() = findViewById<RecyclerView>(R.id.rvHotSubdistrict)

public val View.tvAveragePriceTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvAveragePriceTitle)

public val View.tvHotSubdistrict
    get() = findViewById<MediumBoldTextView>(R.id.tvHotSubdistrict)

public val View.tvHouseListTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvHouseListTitle)

public val View.tvLocationLable
    get() = findViewById<TextView>(R.id.tvLocationLable)

/**
 * viewDivider1 and viewDivider2 are typed as plain View, so callers get only View members such as
 * visibility and layout parameters.
 */
public val View.viewDivider1
    get() = findViewById<View>(R.id.viewDivider1)

public val View.viewDivider2
    get() = findViewById<View>(R.id.viewDivider2)
