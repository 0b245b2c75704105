/*
 * Gives any View nullable properties for the interest-choice item's widgets. Each property calls
 * findViewById on the receiver with the id and casts the result. Nothing is cached, so every read
 * searches the receiver and its descendants again.
 */
package kotlinx.android.synthetic.main.item_renters_interests_choice.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Returns null when no view with this id lies under the receiver. Throws ClassCastException when
 * one does but it is not a ConstraintLayout.
 */
public val View.clContent: ConstraintLayout?
    get() = findViewById(R.id.clContent) as ConstraintLayout?

public val View.ivBg: ImageView?
    get() = findViewById(R.id.ivBg) as ImageView?

public val View.ivBottomLabel: ImageView?
    get() = findViewById(R.id.ivBottomLabel) as ImageView?

public val View.tvAmount: MediumBoldTextView?
    get() = findViewById(R.id.tvAmount) as MediumBoldTextView?

public val View.tvBottomLabel: BLTextView?
    get() = findViewById(R.id.tvBottomLabel) as BLTextView?

public val View.tvDesc1: MediumBoldTextView?
    get() = findViewById(R.id.tvDesc1) as MediumBoldTextView?

public val View.tvName: MediumBoldTextView?
    get() = findViewById(R.id.tvName) as MediumBoldTextView?

public val View.tvOriginalPrice: MediumBoldTextView?
    get() = findViewById(R.id.tvOriginalPrice) as MediumBoldTextView?
