/*
 * Offers the same landlord introduce lookups on any View, for code that holds an inflated root
 * rather than an Activity or Fragment. Each getter runs findViewById over that view's subtree on
 * every call, with no cache, and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_landlord_introduce.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

fun View.getLlContent(): LinearLayout? {
    return findViewById(R.id.llContent) as LinearLayout?
}

fun View.getLlLandlordIntroduce(): LinearLayout? {
    return findViewById(R.id.llLandlordIntroduce) as LinearLayout?
}

/**
 * If ivAvatar is found but is not a SimpleDraweeView, this cast throws ClassCastException rather
 * than returning null.
 */
fun View.getIvAvatar(): SimpleDraweeView? {
    return findViewById(R.id.ivAvatar) as SimpleDraweeView?
}

fun View.getTvLandlordName(): TextView? {
    return findViewById(R.id.tvLandlordName) as TextView?
}

fun View.getFlLandlordAvatar(): FrameLayout? {
    return findViewById(R.id.flLandlordAvatar) as FrameLayout?
}

fun View.getTvIntroduce(): TextView? {
    return findViewById(R.id.tvIntroduce) as TextView?
}

fun View.getTvMienPhotosTitle(): TextView? {
    return findViewById(R.id.tvMienPhotosTitle) as TextView?
}

fun View.getLlPhotos(): LinearLayout? {
    return findViewById(R.id.llPhotos) as LinearLayout?
}
