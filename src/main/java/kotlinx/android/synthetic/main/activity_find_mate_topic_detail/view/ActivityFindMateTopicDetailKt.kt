/*
 * Gives any View twenty-eight typed accessors, one per id. Each getter is inline, so its
 * findViewById call is copied into every caller, and each read searches the receiver's subtree
 * again. A caller that touches the same property many times repeats that search, and a local
 * variable avoids it. Which class each view is read as depends only on the type argument of its
 * findViewById call.
 */
package kotlinx.android.synthetic.main.activity_find_mate_topic_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.PhotoIndicator

/**
 * The property declares no type, so its type is inferred from the findViewById type argument.
 * Changing the argument changes what every caller receives.
 */
public val View.tvType
    public inline get() = findViewById<BltTextView>(R.id.tvType)

/**
 * Only the lookup happens here; no adapter or page callback is attached.
 */
public val View.viewPager2Photo
    public inline get() = findViewById<ViewPager2>(R.id.viewPager2Photo)

public val View.flChat
    public inline get() = findViewById<BLFrameLayout>(R.id.flChat)

public val View.iconGender
    public inline get() = findViewById<IconFontView>(R.id.iconGender)

/**
 * PhotoIndicator is a class of this module. Nothing here links it to viewPager2Photo.
 */
public val View.indicator
    public inline get() = findViewById<PhotoIndicator>(R.id.indicator)

public val View.ivAvatar
    public inline get() = findViewById<ShapeableImageView>(R.id.ivAvatar)

public val View.llBottomContainer
    /**
     * The view is read as a FrameLayout whatever its prefix suggests, because the type argument
     * decides the class.
     */
    public inline get() = findViewById<FrameLayout>(R.id.llBottomContainer)

public val View.llGenderAge
    public inline get() = findViewById<BLLinearLayout>(R.id.llGenderAge)

public val View.llImportInfo
    public inline get() = findViewById<LinearLayout>(R.id.llImportInfo)

public val View.nsvContainer
    public inline get() = findViewById<NestedScrollView>(R.id.nsvContainer)

public val View.rvFacilities
    /**
     * This view and rvHouseDesc1 are read as NoScrollRecyclerView. If the layout puts a view of
     * another class under either id, a ClassCastException is thrown where the property is read.
     */
    public inline get() = findViewById<NoScrollRecyclerView>(R.id.rvFacilities)

public val View.rvHouseDesc1
    public inline get() = findViewById<NoScrollRecyclerView>(R.id.rvHouseDesc1)

public val View.spacePhotoBottom
    public inline get() = findViewById<Space>(R.id.spacePhotoBottom)

/**
 * Resolves to SimpleToolbar from componentmodule; the lookup does no setup on it.
 */
public val View.toolbar
    public inline get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.tvAge
    public inline get() = findViewById<TextView>(R.id.tvAge)

public val View.tvArea
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvArea)

public val View.tvAreaTitle
    public inline get() = findViewById<TextView>(R.id.tvAreaTitle)

public val View.tvChat
    public inline get() = findViewById<TextView>(R.id.tvChat)

public val View.tvFacilitiesTitle
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvFacilitiesTitle)

public val View.tvGenderLimit
    public inline get() = findViewById<BLTextView>(R.id.tvGenderLimit)

public val View.tvHouseDescTitle
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvHouseDescTitle)

public val View.tvHouseLocation
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvHouseLocation)

public val View.tvInterests
    public inline get() = findViewById<TextView>(R.id.tvInterests)

public val View.tvMonthRent
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvMonthRent)

public val View.tvMonthRentTitle
    public inline get() = findViewById<TextView>(R.id.tvMonthRentTitle)

public val View.tvName
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvName)

public val View.tvRentDesc
    public inline get() = findViewById<TextView>(R.id.tvRentDesc)

/**
 * Like every accessor here, it returns null rather than throwing when the receiver's subtree lacks
 * the id.
 */
public val View.tvRentTitle
    public inline get() = findViewById<MediumBoldTextView>(R.id.tvRentTitle)
