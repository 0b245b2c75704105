/*
 * Lets Activities and Fragments that implement AndroidExtensionsBase, or such a base directly,
 * reach the photo type item's image and label through e. Its ids come from the house module's R,
 * not the core module's.
 */
package kotlinx.android.synthetic.main.house_photo_type_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.iv_house_photo: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        // SimpleDraweeView is the Fresco image view, and the cast demands that type or a subclass
        // at this id.
        return base.e(base, R.id.iv_house_photo) as SimpleDraweeView?
    }

public val Fragment.iv_house_photo: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house_photo) as SimpleDraweeView?
    }

public val AndroidExtensionsBase.iv_house_photo: SimpleDraweeView?
    get() = e(this, R.id.iv_house_photo) as SimpleDraweeView?

public val Activity.tv_house_photo_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_photo_type) as TextView?
    }

/**
 * The Fragment getter has the same precondition as the Activity one: the receiver must implement
 * AndroidExtensionsBase.
 */
public val Fragment.tv_house_photo_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_photo_type) as TextView?
    }

public val AndroidExtensionsBase.tv_house_photo_type: TextView?
    get() = e(this, R.id.tv_house_photo_type) as TextView?
