/*
 * Extension properties on View give typed access to the views of the item_video_house_detail_pager
 * layout, using ids from housemodule's R. Each getter is a single findViewById call, with the view
 * class as its type argument. The classes include platform widgets, ViewPager2, BLLinearLayout,
 * BLTextView and the project's own view classes. No getter shares state with another, so they can
 * be read in any order once the layout is inflated.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_pager.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Each getter runs a fresh findViewById search of the receiver and its descendants on every
 * access, and nothing is stored. Code that reads the same view repeatedly, such as a binding pass
 * over many of these properties, can keep the result in a local.
 */
val View.flQuestionCover
    get() = findViewById<FrameLayout>(R.id.flQuestionCover)

val View.iconBook
    get() = findViewById<ImageView>(R.id.iconBook)

val View.iconClose
    get() = findViewById<IconFontView>(R.id.iconClose)

val View.iconConsult
    get() = findViewById<IconFontView>(R.id.iconConsult)

val View.iconLike
    get() = findViewById<IconFontView>(R.id.iconLike)

val View.ivAvatar
    get() = findViewById<CircleImageView>(R.id.ivAvatar)

val View.ivFastQuestion
    get() = findViewById<ImageView>(R.id.ivFastQuestion)

val View.llBook
    get() = findViewById<LinearLayout>(R.id.llBook)

val View.llBottomTips
    get() = findViewById<BLLinearLayout>(R.id.llBottomTips)

val View.llConsult
    get() = findViewById<LinearLayout>(R.id.llConsult)

val View.llFastQuestion
    get() = findViewById<BLLinearLayout>(R.id.llFastQuestion)

val View.llHelpBargain
    get() = findViewById<BLLinearLayout>(R.id.llHelpBargain)

val View.llHouseAddressDesc
    get() = findViewById<BLLinearLayout>(R.id.llHouseAddressDesc)

val View.llLeftArea
    get() = findViewById<LinearLayout>(R.id.llLeftArea)

val View.llLike
    get() = findViewById<LinearLayout>(R.id.llLike)

val View.llLookHouseDetail
    get() = findViewById<LinearLayout>(R.id.llLookHouseDetail)

val View.llQuestions
    get() = findViewById<LinearLayout>(R.id.llQuestions)

val View.llVideoSiteNotWorry
    get() = findViewById<BLLinearLayout>(R.id.llVideoSiteNotWorry)

/**
 * The requested class must match the class the layout declares for this id. findViewById casts to
 * the type argument without checking, so a mismatch surfaces as a ClassCastException where the
 * value is used.
 */
val View.rvQuestions
    get() = findViewById<NoScrollRecyclerView>(R.id.rvQuestions)

val View.tvAgentDesc
    get() = findViewById<TextView>(R.id.tvAgentDesc)

val View.tvAgentName
    get() = findViewById<MediumBoldTextView>(R.id.tvAgentName)

/**
 * tvAgentQuestion1 and tvAgentQuestion2 are separate ids of the same class, and each resolves
 * independently. If one is absent from the inflated hierarchy, only its own lookup yields null.
 */
val View.tvAgentQuestion1
    get() = findViewById<BLTextView>(R.id.tvAgentQuestion1)

val View.tvAgentQuestion2
    get() = findViewById<BLTextView>(R.id.tvAgentQuestion2)

val View.tvBook
    get() = findViewById<TextView>(R.id.tvBook)

val View.tvConsult
    get() = findViewById<TextView>(R.id.tvConsult)

val View.tvHelpBargain
    get() = findViewById<TextView>(R.id.tvHelpBargain)

val View.tvHouseAddressDesc
    get() = findViewById<TextView>(R.id.tvHouseAddressDesc)

val View.tvHouseDesc
    get() = findViewById<TextView>(R.id.tvHouseDesc)

val View.tvHouseMonthRent
    get() = findViewById<MediumBoldTextView>(R.id.tvHouseMonthRent)

val View.tvHouseTitle
    get() = findViewById<MediumBoldTextView>(R.id.tvHouseTitle)

val View.tvLike
    get() = findViewById<TextView>(R.id.tvLike)

val View.tvLook
    get() = findViewById<BLTextView>(R.id.tvLook)

val View.tvMonthRentUnit
    get() = findViewById<TextView>(R.id.tvMonthRentUnit)

val View.tvOneKeyFindHouseButton
    get() = findViewById<BLTextView>(R.id.tvOneKeyFindHouseButton)

val View.tvOneKeyFindHouseText
    get() = findViewById<TextView>(R.id.tvOneKeyFindHouseText)

val View.tvQuestion
    get() = findViewById<TextView>(R.id.tvQuestion)

val View.tvVideoSiteNotWorry
    get() = findViewById<TextView>(R.id.tvVideoSiteNotWorry)

/**
 * The ViewPager2 type is inferred from the type argument, as for every property in this file,
 * since none declares its type explicitly.
 */
val View.viewPager2VI
    get() = findViewById<ViewPager2>(R.id.viewPager2VI)
