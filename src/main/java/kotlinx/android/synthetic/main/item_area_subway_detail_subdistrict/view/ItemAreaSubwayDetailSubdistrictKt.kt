/*
 * View-receiver counterparts of the subdistrict item getters, reading the same four ids from the
 * receiver's subtree with findViewById on every access. They suit code holding an inflated item
 * view rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.item_area_subway_detail_subdistrict.view

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val View.draweeViewMainPhoto: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.draweeViewMainPhoto)

val View.tvAveragePrice: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tvAveragePrice)

val View.tvHouseNumber: BLTextView
    get() = findViewById<BLTextView>(R.id.tvHouseNumber)

val View.tvTitle: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tvTitle)
