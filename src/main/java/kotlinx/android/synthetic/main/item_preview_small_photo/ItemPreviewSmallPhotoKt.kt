/*
 * Same iv_photo accessors as item_preview_photo with the same coremodule id, so either package
 * gives an identical lookup.
 */
package kotlinx.android.synthetic.main.item_preview_small_photo

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * A null from e passes the nullable cast, but a view of another class makes it throw.
 */
public val Activity.iv_photo: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_photo) } as ImageView?

public val Fragment.iv_photo: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_photo) } as ImageView?

public val AndroidExtensionsBase.iv_photo: ImageView?
    get() = e(this, R.id.iv_photo) as android.widget.ImageView?
