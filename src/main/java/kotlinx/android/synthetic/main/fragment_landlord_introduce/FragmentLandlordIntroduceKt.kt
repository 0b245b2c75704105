/*
 * Lets an Activity or Fragment reach each view of the landlord introduce layout through a typed,
 * nullable getter. Each id has a pair of internal wrappers, one per receiver type. Both wrappers
 * cast the receiver to AndroidExtensionsBase and read the same private inline property. That
 * property passes the receiver and the id to e and casts the result to the widget type. Adding an
 * id therefore takes all three pieces, kept on the same R.id and widget type.
 */
package kotlinx.android.synthetic.main.fragment_landlord_introduce

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.
internal fun Activity.getLlContent(): LinearLayout? {
    // The unchecked cast throws ClassCastException, rather than returning null, when the Activity
    // does not implement AndroidExtensionsBase.
    return (this as AndroidExtensionsBase).llContent
}

internal fun Fragment.getLlContent(): LinearLayout? {
    // The same rule holds for fragments: a Fragment that does not implement AndroidExtensionsBase
    // fails here with ClassCastException.
    return (this as AndroidExtensionsBase).llContent
}

/**
 * The nullable cast lets a null result through, but a llContent view of another class throws
 * ClassCastException instead of yielding null.
 */
private inline val AndroidExtensionsBase.llContent: LinearLayout?
    get() = e(this, R.id.llContent) as LinearLayout?

internal fun Activity.getLlLandlordIntroduce(): LinearLayout? {
    return (this as AndroidExtensionsBase).llLandlordIntroduce
}

internal fun Fragment.getLlLandlordIntroduce(): LinearLayout? {
    return (this as AndroidExtensionsBase).llLandlordIntroduce
}

private inline val AndroidExtensionsBase.llLandlordIntroduce: LinearLayout?
    get() = e(this, R.id.llLandlordIntroduce) as LinearLayout?

internal fun Activity.getIvAvatar(): SimpleDraweeView? {
    return (this as AndroidExtensionsBase).ivAvatar
}

internal fun Fragment.getIvAvatar(): SimpleDraweeView? {
    return (this as AndroidExtensionsBase).ivAvatar
}

/**
 * The avatar getters expect ivAvatar to be declared as a SimpleDraweeView or a subclass of it, or
 * this cast throws.
 */
private inline val AndroidExtensionsBase.ivAvatar: SimpleDraweeView?
    get() = e(this, R.id.ivAvatar) as SimpleDraweeView?

internal fun Activity.getTvLandlordName(): TextView? {
    return (this as AndroidExtensionsBase).tvLandlordName
}

internal fun Fragment.getTvLandlordName(): TextView? {
    return (this as AndroidExtensionsBase).tvLandlordName
}

private inline val AndroidExtensionsBase.tvLandlordName: TextView?
    get() = e(this, R.id.tvLandlordName) as TextView?

internal fun Activity.getFlLandlordAvatar(): FrameLayout? {
    return (this as AndroidExtensionsBase).flLandlordAvatar
}

internal fun Fragment.getFlLandlordAvatar(): FrameLayout? {
    return (this as AndroidExtensionsBase).flLandlordAvatar
}

private inline val AndroidExtensionsBase.flLandlordAvatar: FrameLayout?
    get() = e(this, R.id.flLandlordAvatar) as FrameLayout?

internal fun Activity.getTvIntroduce(): TextView? {
    return (this as AndroidExtensionsBase).tvIntroduce
}

internal fun Fragment.getTvIntroduce(): TextView? {
    return (this as AndroidExtensionsBase).tvIntroduce
}

private inline val AndroidExtensionsBase.tvIntroduce: TextView?
    get() = e(this, R.id.tvIntroduce) as TextView?

internal fun Activity.getTvMienPhotosTitle(): TextView? {
    return (this as AndroidExtensionsBase).tvMienPhotosTitle
}

internal fun Fragment.getTvMienPhotosTitle(): TextView? {
    return (this as AndroidExtensionsBase).tvMienPhotosTitle
}

private inline val AndroidExtensionsBase.tvMienPhotosTitle: TextView?
    get() = e(this, R.id.tvMienPhotosTitle) as TextView?

internal fun Activity.getLlPhotos(): LinearLayout? {
    return (this as AndroidExtensionsBase).llPhotos
}

internal fun Fragment.getLlPhotos(): LinearLayout? {
    return (this as AndroidExtensionsBase).llPhotos
}

/**
 * A new id follows the same pattern: one private property plus the Activity and Fragment wrappers
 * that read it.
 */
private inline val AndroidExtensionsBase.llPhotos: LinearLayout?
    get() = e(this, R.id.llPhotos) as LinearLayout?
