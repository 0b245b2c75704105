/*
 * Exposes each child of a house list item as a property on any View, so a holder can write
 * itemView.tv_title. Every getter calls findViewById again with an id from the wishlist module's
 * R, searching the receiver and its descendants. Nothing is cached, so reading a property twice
 * during a bind runs the search twice.
 */
package kotlinx.android.synthetic.main.item_route_house.view

import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * No type is declared, so the result is a platform type: when the receiver holds no such id,
 * findViewById returns null and the first non-null use throws.
 */
public val View.cl_item
    get() = findViewById<ConstraintLayout>(R.id.cl_item)

public val View.house_view
    get() = findViewById<ConstraintLayout>(R.id.house_view)

public val View.iv_house_image
    get() = findViewById<SWImageView>(R.id.iv_house_image)

/**
 * Typed as plain View, so only View members are reachable here without a cast.
 */
public val View.list_divider
    get() = findViewById<View>(R.id.list_divider)

public val View.ll_house_labels
    get() = findViewById<LinearLayout>(R.id.ll_house_labels)

public val View.ll_recommend
    get() = findViewById<BLLinearLayout>(R.id.ll_recommend)

public val View.space
    get() = findViewById<Space>(R.id.space)

public val View.tv_house_desc
    get() = findViewById<TextView>(R.id.tv_house_desc)

public val View.tv_house_price
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_price)

public val View.tv_photo_label
    get() = findViewById<TextView>(R.id.tv_photo_label)

public val View.tv_recommend
    get() = findViewById<BltTextView>(R.id.tv_recommend)

public val View.tv_rmb_unit
    get() = findViewById<TextView>(R.id.tv_rmb_unit)

public val View.tv_subway_desc
    get() = findViewById<TextView>(R.id.tv_subway_desc)

public val View.tv_title
    get() = findViewById<MediumBoldTextView>(R.id.tv_title)

public val View.view_item_space
    get() = findViewById<View>(R.id.view_item_space)
