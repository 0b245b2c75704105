/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase a nullable TextView getter for
 * tv_content, each one casting its receiver to AndroidExtensionsBase and passing it with the id to
 * e.
 */
@file:JvmName("LandlordReplyListItemKt")

package kotlinx.android.synthetic.main.landlord_reply_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Lookups go through the host's AndroidExtensionsBase view cache.
fun Activity.findTvContent(): TextView? {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, rather
    // than returning null.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView?
}

fun Fragment.findTvContent(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView?
}

fun AndroidExtensionsBase.findTvContent(): TextView? = e(this, R.id.tv_content) as TextView?
