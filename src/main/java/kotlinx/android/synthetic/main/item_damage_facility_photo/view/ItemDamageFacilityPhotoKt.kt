/*
 * Gives any View the photo_img and photo_delete_img properties, each read calling findViewById on
 * that view and its descendants, with no AndroidExtensionsBase involved.
 */
package kotlinx.android.synthetic.main.item_damage_facility_photo.view

import android.view.View
import android.widget.ImageView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

public val View.photo_img: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.photo_img)

public val View.photo_delete_img: ImageView
    get() = findViewById<ImageView>(R.id.photo_delete_img)
