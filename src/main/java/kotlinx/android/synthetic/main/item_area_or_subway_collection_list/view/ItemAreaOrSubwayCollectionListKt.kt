/*
 * Extension properties on View that look up child views of the area or subway collection list item
 * layout by ids from the wishlist module's R class. Each getter calls findViewById on its receiver
 * at every read, with no caching, so the receiver must be the inflated item root or an ancestor of
 * it.
 */
package kotlinx.android.synthetic.main.item_area_or_subway_collection_list.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

val View.clContent: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.clContent)

val View.draweeViewCover: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.draweeViewCover)

val View.ivMapAnim: ImageView
    get() = findViewById<ImageView>(R.id.ivMapAnim)

val View.rvPrice: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.rvPrice)

val View.triangle: TriangleView
    get() = findViewById<TriangleView>(R.id.triangle)

val View.tvDesc: TextView
    get() = findViewById<TextView>(R.id.tvDesc)

val View.tvLocationLable: BLTextView
    get() = findViewById<BLTextView>(R.id.tvLocationLable)

val View.tvRentNumber: TextView
    get() = findViewById<TextView>(R.id.tvRentNumber)

/**
 * tvTitle is also declared in the house module's subdistrict packages against that module's R, so
 * the caller's import decides which id is searched.
 */
val View.tvTitle: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tvTitle)

val View.tv_delete_item: TextView
    get() = findViewById<TextView>(R.id.tv_delete_item)

val View.view_space: Space
    get() = findViewById<Space>(R.id.view_space)
