/*
 * Extension properties on View that find child views of the coupon item layout by id, running a
 * fresh findViewById search under the receiver on every read with no caching.
 */
package kotlinx.android.synthetic.main.item_get_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView

public val View.ivBgCoupon: ImageView
    get() = findViewById<ImageView>(R.id.ivBgCoupon)

/**
 * findViewById also matches the receiver itself, so this works when the receiver is the root
 * ConstraintLayout or any ancestor of it.
 */
public val View.clRoot: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.clRoot)

// The title id comes from the IM module's resources
public val View.tvTitle: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(com.elvalio.im.R.id.tvTitle)

public val View.tvContent: TextView
    get() = findViewById<TextView>(R.id.tvContent)
