/*
 * Extension properties that let an Activity or Fragment reach two views by ids from the
 * apartmentmodule R class, through the receiver's AndroidExtensionsBase methods. Each read casts
 * the receiver to that interface and then casts the returned view to its declared class.
 */
package kotlinx.android.synthetic.main.item_apartment_house_photo

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

public val Activity.iv_house_photo: SimpleDraweeView?
    get() {
        // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null result through unchanged, but a non-null view of another
        // class throws ClassCastException.
        return base.e(base, R.id.iv_house_photo) as SimpleDraweeView?
    }

public val Fragment.iv_house_photo: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house_photo) as SimpleDraweeView?
    }

/**
 * A private twin for receivers already typed as AndroidExtensionsBase; it skips the receiver cast
 * and is visible only inside this file.
 */
private val AndroidExtensionsBase.iv_house_photo: SimpleDraweeView?
    get() = e(this, R.id.iv_house_photo) as SimpleDraweeView?

public val Activity.tv_house_photo_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_photo_type) as TextView?
    }

public val Fragment.tv_house_photo_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_photo_type) as TextView?
    }

private val AndroidExtensionsBase.tv_house_photo_type: TextView?
    get() = e(this, R.id.tv_house_photo_type) as TextView?
