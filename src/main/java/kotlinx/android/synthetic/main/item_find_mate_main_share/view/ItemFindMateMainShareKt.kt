/*
 * Gives any View typed properties that find descendant views by resource id. Each getter calls
 * findViewById on its receiver, so the lookup runs again on every read and nothing is cached.
 */
package kotlinx.android.synthetic.main.item_find_mate_main_share.view

import android.view.View
import com.bradevik.elvalio.findmatemodule.R

/**
 * Yields null when the receiver's subtree holds no view with this id.
 */
val View.ivAvatar
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.CircleImageView>(R.id.ivAvatar)
val View.ivPhoto
    get() = findViewById<android.widget.ImageView>(R.id.ivPhoto)
val View.tvLocation
    get() = findViewById<com.bradevik.elvalio.coremodule.widget.IconTextView>(R.id.tvLocation)
val View.tvMonthRent
    get() = findViewById<android.widget.TextView>(R.id.tvMonthRent)
val View.tvNickname
    get() = findViewById<android.widget.TextView>(R.id.tvNickname)
val View.tvRentTypeArea
    get() = findViewById<android.widget.TextView>(R.id.tvRentTypeArea)
val View.tvTitle
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(R.id.tvTitle)
