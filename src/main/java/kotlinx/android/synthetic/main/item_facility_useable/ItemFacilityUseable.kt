/*
 * Gives typed access to the iv_status image and the tv_useable text, each from Activity, Fragment
 * or AndroidExtensionsBase receivers, with ids from the lifemodule R class.
 */
package kotlinx.android.synthetic.main.item_facility_useable

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The as cast makes this throw ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
fun Activity.findIvStatus() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_status)
fun Fragment.findIvStatus() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_status)
fun AndroidExtensionsBase.findIvStatus() = this.e<ImageView>(this, R.id.iv_status)

fun Activity.findTvUseable() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_useable)
fun Fragment.findTvUseable() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_useable)
fun AndroidExtensionsBase.findTvUseable() = this.e<TextView>(this, R.id.tv_useable)
