/*
 * Lets an Activity or Fragment fetch three views of its layout without a View receiver. Each
 * getter casts the receiver to AndroidExtensionsBase and passes it, with an id from the house
 * module's R, to its e method. It then casts the result to the widget type. The last three
 * functions do the same for a receiver already typed as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_video

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getFlToolbar(): FrameLayout? {
    // This cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // The nullable cast passes a null result through as null. A non-null value of another class
    // throws.
    return base.e(base, R.id.flToolbar) as FrameLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getFlToolbar(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flToolbar) as FrameLayout?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getIvBack(): AppCompatImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivBack) as AppCompatImageView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getIvBack(): AppCompatImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivBack) as AppCompatImageView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Activity.getVideoFragment(): FragmentContainerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.videoFragment) as FragmentContainerView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun Fragment.getVideoFragment(): FragmentContainerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.videoFragment) as FragmentContainerView?
}

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getFlToolbar(): FrameLayout? = e(this, R.id.flToolbar) as FrameLayout?

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getIvBack(): AppCompatImageView? = e(this, R.id.ivBack) as AppCompatImageView?

@Suppress("NOTHING_TO_INLINE")
inline fun AndroidExtensionsBase.getVideoFragment(): FragmentContainerView? = e(this, R.id.videoFragment) as FragmentContainerView?
