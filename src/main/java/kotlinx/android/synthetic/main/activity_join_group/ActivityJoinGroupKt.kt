/*
 * Maps seven views of the join-group layout to typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers: the QR frame and image, the avatar, the tips icon, the progress
 * bar, the toolbar and the group name. Every Activity and Fragment getter casts its receiver to
 * AndroidExtensionsBase and passes it to e with a housemodule id. The base-receiver getters call e
 * directly. Adding a view means adding one property for each of the three receivers.
 */
package kotlinx.android.synthetic.main.activity_join_group

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val Activity.flQrCode
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flQrCode)
val Activity.ivGroupAvatar
    get() = (this as AndroidExtensionsBase).e<CircleImageView>(this, R.id.ivGroupAvatar)
val Activity.ivQrCode
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivQrCode)
val Activity.ivTips
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivTips)
val Activity.progressBar
    get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.progressBar)
/**
 * Resolves R.id.toolbar from housemodule's R. This id is separate from the tool_bar id that the
 * pay screen uses.
 */
val Activity.toolbar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.toolbar)
val Activity.tvGroupName
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvGroupName)
/**
 * The Fragment getters mirror the Activity ones. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException on its first read.
 */
val Fragment.flQrCode
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.flQrCode)
val Fragment.ivGroupAvatar
    get() = (this as AndroidExtensionsBase).e<CircleImageView>(this, R.id.ivGroupAvatar)
val Fragment.ivQrCode
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivQrCode)
val Fragment.ivTips
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivTips)
val Fragment.progressBar
    get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.progressBar)
val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.toolbar)
val Fragment.tvGroupName
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tvGroupName)

/**
 * Extend view elements
 */
val AndroidExtensionsBase.flQrCode
    get() = e<FrameLayout>(this, R.id.flQrCode)
/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed, and e receives the
 * receiver itself as its first argument.
 */
val AndroidExtensionsBase.ivGroupAvatar
    get() = e<CircleImageView>(this, R.id.ivGroupAvatar)
val AndroidExtensionsBase.ivQrCode
    get() = e<ImageView>(this, R.id.ivQrCode)
val AndroidExtensionsBase.ivTips
    get() = e<ImageView>(this, R.id.ivTips)
val AndroidExtensionsBase.progressBar
    get() = e<ProgressBar>(this, R.id.progressBar)
val AndroidExtensionsBase.toolbar
    get() = e<SimpleToolbar>(this, R.id.toolbar)
val AndroidExtensionsBase.tvGroupName
    get() = e<MediumBoldTextView>(this, R.id.tvGroupName)
