/*
 * Provides the photo and play overlay image views of a topic detail photo item on
 * AndroidExtensionsBase, Activity and Fragment receivers. Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase first, so they only work on classes that implement it.
 */
package kotlinx.android.synthetic.main.item_find_mate_topic_detail_photo

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val AndroidExtensionsBase.ivPhoto: ImageView
    get() = e(this, R.id.ivPhoto)

public val Activity.ivPhoto: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPhoto)
    }

public val Fragment.ivPhoto: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPhoto)
    }

public val AndroidExtensionsBase.ivPlay: ImageView
    get() = e(this, R.id.ivPlay)

public val Activity.ivPlay: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPlay)
    }

/**
 * Same path as the other Fragment getters: a cast, then e with the play overlay's id.
 */
public val Fragment.ivPlay: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivPlay)
    }
