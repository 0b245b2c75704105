/*
 * Looks up the six item_book_recommend_house views under any View with plain findViewById, so each
 * access searches the view tree again and no AndroidExtensionsBase cast is needed.
 */
package kotlinx.android.synthetic.main.item_book_recommend_house.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * Yields null at run time when the receiver's subtree has no view with this id.
 */
val View.cl_house_content
    get() = findViewById<ConstraintLayout>(R.id.cl_house_content)

val View.iv_add_house_to_route
    get() = findViewById<ImageView>(R.id.iv_add_house_to_route)

val View.iv_house_img
    get() = findViewById<SimpleDraweeView>(R.id.iv_house_img)

val View.tv_house_info
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_info)

val View.tv_house_labels
    get() = findViewById<TextView>(R.id.tv_house_labels)

val View.tv_house_rent
    get() = findViewById<TextView>(R.id.tv_house_rent)
