/*
 * Offers the same three ids as View extensions, each calling findViewById on this view. Each read
 * repeats the search of the view's subtree.
 */
package kotlinx.android.synthetic.main.item_my_on_site_house_viewing_house.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.iv_photo: ImageView
    get() = findViewById(R.id.iv_photo)

public val View.tv_desc: MediumBoldTextView
    get() = findViewById(R.id.tv_desc)

public val View.tv_month_rent: TextView
    get() = findViewById(R.id.tv_month_rent)
