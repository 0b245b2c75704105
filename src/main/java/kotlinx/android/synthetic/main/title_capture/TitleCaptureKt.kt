/*
 * Gives typed access to the back, flash and gallery buttons and the header frame, with ids taken
 * from the lifemodule R class. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and forward it with the id to `e`, while the AndroidExtensionsBase getters
 * call `e` without a cast.
 */
package kotlinx.android.synthetic.main.title_capture

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException if this Activity is not an AndroidExtensionsBase, and the id resolves
 * against lifemodule's R, not housemodule's.
 */
public val Activity.button_back: ImageButton
	get() = (this as AndroidExtensionsBase).e<ImageButton>(this, R.id.button_back)

/**
 * The receiver is androidx Fragment, so platform android.app.Fragment instances do not get this
 * property.
 */
public val Fragment.button_back: ImageButton
	get() = (this as AndroidExtensionsBase).e<ImageButton>(this, R.id.button_back)

public val Activity.button_flash: ImageButton
	get() = (this as AndroidExtensionsBase).e<ImageButton>(this, R.id.button_flash)

public val Fragment.button_flash: ImageButton
	get() = (this as AndroidExtensionsBase).e<ImageButton>(this, R.id.button_flash)

public val Activity.button_gallery: ImageButton
	get() = (this as AndroidExtensionsBase).e<ImageButton>(this, R.id.button_gallery)

public val Fragment.button_gallery: ImageButton
	get() = (this as AndroidExtensionsBase).e<ImageButton>(this, R.id.button_gallery)

public val Activity.rlHeader: FrameLayout
	get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.rlHeader)

public val Fragment.rlHeader: FrameLayout
	get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.rlHeader)

/**
 * No cast is needed because the receiver type already exposes `e`, and the inline getter is
 * expanded where it is read.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.button_back: ImageButton
	get() = e<ImageButton>(this, R.id.button_back)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.button_flash: ImageButton
	get() = e<ImageButton>(this, R.id.button_flash)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.button_gallery: ImageButton
	get() = e<ImageButton>(this, R.id.button_gallery)

@Suppress("NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.rlHeader: FrameLayout
	get() = e<FrameLayout>(this, R.id.rlHeader)
