/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed getters for nine views of the
 * topic comment item layout, three overloads per id. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and then make the same e call as the AndroidExtensionsBase
 * getters, so every lookup runs through e with the receiver and a resource id. The value e returns
 * is then cast to the widget type with a nullable cast.
 */
package kotlinx.android.synthetic.main.topic_comment_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public fun Activity.getComment_container_ll(): LinearLayout? {
    // This cast is not checked at compile time: an Activity that does not implement
    // AndroidExtensionsBase makes this line throw ClassCastException before any lookup happens.
    val base = this as AndroidExtensionsBase
    // base goes in both as the receiver and as the first argument; a null from e stays null, while
    // a non-null view of another class makes the cast throw.
    return base.e(base, R.id.comment_container_ll) as LinearLayout?
}

public fun Fragment.getComment_container_ll(): LinearLayout? {
    // The Fragment overloads have the same precondition: the Fragment subclass must implement
    // AndroidExtensionsBase, or this cast throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.comment_container_ll) as LinearLayout?
}

public fun Activity.getComment_header(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    // The result is cast to Fresco's SimpleDraweeView, so the layout must declare that class for
    // comment_header, or a found view fails the cast.
    return base.e(base, R.id.comment_header) as SimpleDraweeView?
}

public fun Fragment.getComment_header(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.comment_header) as SimpleDraweeView?
}

public fun Activity.getEmpty_comment_rl(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.empty_comment_rl) as RelativeLayout?
}

public fun Fragment.getEmpty_comment_rl(): RelativeLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.empty_comment_rl) as RelativeLayout?
}

public fun Activity.getIv_empty_comment(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_empty_comment) as ImageView?
}

public fun Fragment.getIv_empty_comment(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_empty_comment) as ImageView?
}

public fun Activity.getIv_reply(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_reply) as ImageView?
}

public fun Fragment.getIv_reply(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_reply) as ImageView?
}

public fun Activity.getTv_comment_content(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comment_content) as TextView?
}

public fun Fragment.getTv_comment_content(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comment_content) as TextView?
}

public fun Activity.getTv_comment_date(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comment_date) as TextView?
}

public fun Fragment.getTv_comment_date(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comment_date) as TextView?
}

public fun Activity.getTv_comment_name(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comment_name) as TextView?
}

public fun Fragment.getTv_comment_name(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_comment_name) as TextView?
}

public fun Activity.getIs_owner(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.is_owner) as TextView?
}

public fun Fragment.getIs_owner(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.is_owner) as TextView?
}

/**
 * These overloads skip the receiver cast because the receiver is already AndroidExtensionsBase, so
 * they cannot fail there. They can still throw if e returns a view of a different class.
 */
public fun AndroidExtensionsBase.getIs_owner(): TextView? = e(this, R.id.is_owner) as TextView?

public fun AndroidExtensionsBase.getComment_container_ll(): LinearLayout? =
        e(this, R.id.comment_container_ll) as LinearLayout?

public fun AndroidExtensionsBase.getComment_header(): SimpleDraweeView? =
        e(this, R.id.comment_header) as SimpleDraweeView?

public fun AndroidExtensionsBase.getEmpty_comment_rl(): RelativeLayout? =
        e(this, R.id.empty_comment_rl) as RelativeLayout?

public fun AndroidExtensionsBase.getIv_empty_comment(): ImageView? =
        e(this, R.id.iv_empty_comment) as ImageView?

public fun AndroidExtensionsBase.getIv_reply(): ImageView? =
        e(this, R.id.iv_reply) as ImageView?

public fun AndroidExtensionsBase.getTv_comment_content(): TextView? =
        e(this, R.id.tv_comment_content) as TextView?

public fun AndroidExtensionsBase.getTv_comment_date(): TextView? =
        e(this, R.id.tv_comment_date) as TextView?

public fun AndroidExtensionsBase.getTv_comment_name(): TextView? =
        e(this, R.id.tv_comment_name) as TextView?
