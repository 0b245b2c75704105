/*
 * View extensions for the same two ids. Each read calls findViewById on the receiver's subtree and
 * returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_apartment_house_photo.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.apartmentmodule.R

public val View.iv_house_photo: SimpleDraweeView?
    get() = findViewById<SimpleDraweeView>(R.id.iv_house_photo)

public val View.tv_house_photo_type: TextView?
    get() = findViewById<TextView>(R.id.tv_house_photo_type)
