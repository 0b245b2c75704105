/*
 * Provides extension functions on View that look up the item layout's child widgets by resource id
 * and return each one as its concrete widget type. Each call runs a new findViewById search
 * through the receiver and its descendants, and no result is kept between calls.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_explore.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Call this on the item's root view or one of its ancestors, because findViewById only searches
 * downward from the receiver.
 */
public inline fun View.getClContainer() =
		findViewById<BLConstraintLayout>(R.id.clContainer)

public inline fun View.getIconPlay() = findViewById<ImageView>(R.id.iconPlay)

public inline fun View.getIvAvatar() = findViewById<CircleImageView>(R.id.ivAvatar)

public inline fun View.getIvCover() = findViewById<ImageView>(R.id.ivCover)

public inline fun View.getLlLike() = findViewById<LinearLayout>(R.id.llLike)

public inline fun View.getTvAgentName() = findViewById<TextView>(R.id.tvAgentName)

/**
 * The Activity and Fragment properties of the focus item declare the same id name as a plain
 * TextView.
 */
public inline fun View.getTvContent() =
		findViewById<MediumBoldTextView>(R.id.tvContent)

public inline fun View.getTvLike() = findViewById<IconFontView>(R.id.tvLike)

public inline fun View.getTvLikeCnt() = findViewById<TextView>(R.id.tvLikeCnt)
