/*
 * Extension functions that let any inflated `View` fetch the children of the wish-list header by
 * resource ID. Each one calls `View.findViewById` on its receiver, which searches the receiver and
 * its descendants and returns null when no view has that ID. No state is kept between calls, so
 * each call walks the hierarchy again. All IDs come from the wish-list module's `R`.
 */
package kotlinx.android.synthetic.main.header_wish_list.view

import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.wishlistmodule.R
import com.bradevik.elvalio.wishlistmodule.widget.GradientStrokeConstraintLayout

/**
 * Returns null unless the receiver is the header root or one of its ancestors, because the search
 * only goes downward from the receiver.
 */
public fun View.findBarrier(): Barrier? =
        findViewById<Barrier>(R.id.barrier)

/**
 * Both card lookups share the same custom layout type and differ only in ID, so swapping the IDs
 * in a caller swaps which card is changed.
 */
public fun View.findClCard1(): GradientStrokeConstraintLayout? = 
        findViewById<GradientStrokeConstraintLayout>(R.id.clCard1)

public fun View.findClCard2(): GradientStrokeConstraintLayout? = 
        findViewById<GradientStrokeConstraintLayout>(R.id.clCard2)

public fun View.findIconEdit(): IconFontView? =
        findViewById<IconFontView>(R.id.iconEdit)

public fun View.findIconLocation(): IconFontView? =
        findViewById<IconFontView>(R.id.iconLocation)

public fun View.findIconPrice(): IconFontView? =
        findViewById<IconFontView>(R.id.iconPrice)

public fun View.findSpaceBottom(): Space? =
        findViewById<Space>(R.id.spaceBottom)

public fun View.findTvFindHouseCardSubtitle(): TextView? =
        findViewById<TextView>(R.id.tvFindHouseCardSubtitle)

public fun View.findTvFindHouseCardTitle(): TextView? =
        findViewById<TextView>(R.id.tvFindHouseCardTitle)

/**
 * The number, "go and create", location and price texts are typed as `MediumBoldTextView`, while
 * the card title and subtitle are plain `TextView`.
 */
public fun View.findTvFindHouseNumber(): MediumBoldTextView? =
        findViewById<MediumBoldTextView>(R.id.tvFindHouseNumber)

public fun View.findTvGoAndCreate(): MediumBoldTextView? =
        findViewById<MediumBoldTextView>(R.id.tvGoAndCreate)

public fun View.findTvLocation(): MediumBoldTextView? =
        findViewById<MediumBoldTextView>(R.id.tvLocation)

public fun View.findTvPrice(): MediumBoldTextView? =
        findViewById<MediumBoldTextView>(R.id.tvPrice)

/**
 * The cover and divider are looked up as plain `View`, so callers get only base `View` methods
 * unless they cast.
 */
public fun View.findViewCover(): View? =
        findViewById<View>(R.id.viewCover)

public fun View.findViewDivider(): View? =
        findViewById<View>(R.id.viewDivider)
