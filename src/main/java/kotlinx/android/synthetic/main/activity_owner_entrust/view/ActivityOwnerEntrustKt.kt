/*
 * Exposes the views of one layout as extension properties on View, each resolved with findViewById
 * against an id from the house module's R class. Nothing is stored, so each read searches the
 * receiver's subtree again, and an absent id fails Kotlin's non-null return check and throws.
 */
package kotlinx.android.synthetic.main.activity_owner_entrust.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val View.cl_root : ConstraintLayout
    get() = findViewById(R.id.cl_root)

val View.flContainer : FrameLayout
    get() = findViewById(R.id.flContainer)

val View.fl_head : BLFrameLayout
    get() = findViewById(R.id.fl_head)

val View.ivTitle : ImageView
    get() = findViewById(R.id.ivTitle)

val View.iv_back : ImageView
    get() = findViewById(R.id.iv_back)

val View.tvCount : TextView
    get() = findViewById(R.id.tvCount)

val View.tvHouseDetail : BltTextView
    get() = findViewById(R.id.tvHouseDetail)

val View.tvRent : BltTextView
    get() = findViewById(R.id.tvRent)

/**
 * Typed as plain View, so callers get no widget-specific methods without a cast.
 */
val View.vDivider : View
    get() = findViewById(R.id.vDivider)

val View.viewHouseDetail : View
    get() = findViewById(R.id.viewHouseDetail)

val View.viewRent : View
    get() = findViewById(R.id.viewRent)
