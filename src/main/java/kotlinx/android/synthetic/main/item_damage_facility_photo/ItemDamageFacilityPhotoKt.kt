/*
 * Exposes photo_img and photo_delete_img as extension properties on Activity, Fragment and
 * AndroidExtensionsBase, and each getter hands its receiver and the R.id value to e.
 */
package kotlinx.android.synthetic.main.item_damage_facility_photo

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.photo_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.photo_img)

public val Fragment.photo_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.photo_img)

/**
 * The AndroidExtensionsBase receiver needs no cast, while the Activity and Fragment forms above
 * cast first and throw ClassCastException if the host does not implement it.
 */
public val AndroidExtensionsBase.photo_img: SimpleDraweeView
    get() = e(this, R.id.photo_img)

public val Activity.photo_delete_img: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.photo_delete_img)

public val Fragment.photo_delete_img: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.photo_delete_img)

public val AndroidExtensionsBase.photo_delete_img: ImageView
    get() = e(this, R.id.photo_delete_img)
