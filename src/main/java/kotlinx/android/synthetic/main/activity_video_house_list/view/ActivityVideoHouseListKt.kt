/*
 * Lets code holding any View reach the children of the video house list layout as extension
 * properties. Each getter calls findViewById on the receiver with the matching R.id from the house
 * module. Nothing is cached, so every read searches the receiver's subtree again. The four filter
 * groups (location, rent, house type and more) each get a LinearLayout container, an ImageView and
 * a MediumBoldTextView whose ids share the same suffix.
 */
package kotlinx.android.synthetic.main.activity_video_house_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The inferred type is the platform type FrameLayout!, and the same holds for every property here.
 * If the id is absent from the receiver's subtree, the getter yields null and the failure only
 * shows where the value is used.
 */
public val View.flFilterContainer
    get() = findViewById<FrameLayout>(R.id.flFilterContainer)

public val View.house_filter_house_type
    get() = findViewById<LinearLayout>(R.id.house_filter_house_type)

public val View.house_filter_layout
    get() = findViewById<LinearLayout>(R.id.house_filter_layout)

public val View.house_filter_location
    get() = findViewById<LinearLayout>(R.id.house_filter_location)

public val View.house_filter_more
    get() = findViewById<LinearLayout>(R.id.house_filter_more)

public val View.house_filter_rent
    get() = findViewById<LinearLayout>(R.id.house_filter_rent)

public val View.iv_house_filter_house_type
    get() = findViewById<ImageView>(R.id.iv_house_filter_house_type)

public val View.iv_house_filter_location
    get() = findViewById<ImageView>(R.id.iv_house_filter_location)

public val View.iv_house_filter_more
    get() = findViewById<ImageView>(R.id.iv_house_filter_more)

public val View.iv_house_filter_rent
    get() = findViewById<ImageView>(R.id.iv_house_filter_rent)

public val View.ll_sort
    get() = findViewById<LinearLayout>(R.id.ll_sort)

public val View.refreshLayout
    get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)

public val View.rvHouseList
    get() = findViewById<RecyclerView>(R.id.rvHouseList)

public val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.tv_house_filter_house_type
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type)

public val View.tv_house_filter_location
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)

public val View.tv_house_filter_more
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_filter_more)

public val View.tv_house_filter_rent
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_filter_rent)

/**
 * Unlike the four filter text views, the sort label is typed as IconFontView, so callers get that
 * class rather than MediumBoldTextView.
 */
public val View.tv_house_filter_sort
    get() = findViewById<IconFontView>(R.id.tv_house_filter_sort)
