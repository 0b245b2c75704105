/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the other info item
 * views by resource id. Every lookup goes through the base's e call, with the base passed as both
 * receiver and first argument. The Activity and Fragment variants first cast themselves to
 * AndroidExtensionsBase, so they work only on receivers that implement it. Variants for the same
 * id differ only in receiver type, so an id change must be made in each of them.
 */
package kotlinx.android.synthetic.main.other_info_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Private, so outside code reaches the type id only through the public Activity and Fragment
 * getType extensions below.
 */
private inline fun AndroidExtensionsBase.getType(): TextView =
        e(this, R.id.type) as TextView

public inline fun AndroidExtensionsBase.findCheckInTime(): TextView =
        e(this, R.id.check_in_time) as TextView

public inline fun AndroidExtensionsBase.findHousePic(): SimpleDraweeView =
        e(this, R.id.house_pic) as SimpleDraweeView

public inline fun AndroidExtensionsBase.findTitle(): TextView = e(this, R.id.title) as TextView

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for cached lookups
public inline fun Activity.findCheckInTime(): TextView {
    // This cast throws ClassCastException when the receiver does not implement
    // AndroidExtensionsBase, before any view lookup is attempted.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.check_in_time) as TextView
}

public inline fun Fragment.findCheckInTime(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.check_in_time) as TextView
}

public inline fun Activity.findHousePic(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.house_pic) as SimpleDraweeView
}

public inline fun Fragment.findHousePic(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.house_pic) as SimpleDraweeView
}

public inline fun Activity.findTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.title) as TextView
}

public inline fun Fragment.findTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.title) as TextView
}

public inline fun Activity.getType(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.type) as TextView
}

public inline fun Fragment.getType(): TextView {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.type) as TextView
}
