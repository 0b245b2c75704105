/*
 * Exposes the two FrameLayouts of the dialog_video_house_detail_filter layout as read-only
 * properties on Activity, Fragment and AndroidExtensionsBase receivers. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it with the id to e, so those
 * receivers must implement that interface.
 */
package kotlinx.android.synthetic.main.dialog_video_house_detail_filter

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.flRootView: FrameLayout
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flRootView)

val Activity.flFilterContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flFilterContainer)

/**
 * A fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
val Fragment.flRootView: FrameLayout
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flRootView)

val Fragment.flFilterContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flFilterContainer)

/**
 * No cast is needed here, because the receiver already has e.
 */
val AndroidExtensionsBase.flRootView: FrameLayout
    get() = e<FrameLayout>(this, R.id.flRootView)

val AndroidExtensionsBase.flFilterContainer: FrameLayout
    get() = e<FrameLayout>(this, R.id.flFilterContainer)
