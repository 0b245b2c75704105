/*
 * Looks up the ivImg image view from an Activity, a Fragment or an AndroidExtensionsBase. The
 * first two cast themselves to AndroidExtensionsBase and make the same e call that the third makes
 * directly.
 */
@file:JvmName("BannerItemCommonKt")

package kotlinx.android.synthetic.main.banner_item_common

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public fun Activity.findIvImg(): ImageView? {
    // An Activity that does not implement AndroidExtensionsBase fails here with ClassCastException
    // before any lookup.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivImg) as ImageView?
}

public fun Fragment.findIvImg(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivImg) as ImageView?
}

public fun AndroidExtensionsBase.findIvImg(): ImageView? = e(this, R.id.ivImg) as ImageView?
