/*
 * Declares the same ivIcon and tvText properties as the sign package, here for the sign2 layout.
 * Both packages use one R class, so they resolve identical id values. Importing both packages into
 * one file makes these names ambiguous.
 */
package kotlinx.android.synthetic.main.recycle_item_points_mall_sign2

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Casting the receiver throws ClassCastException if the Activity does not implement
 * AndroidExtensionsBase.
 */
val Activity.ivIcon: SimpleDraweeView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.ivIcon) as SimpleDraweeView
val Fragment.ivIcon: SimpleDraweeView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.ivIcon) as SimpleDraweeView
val Activity.tvText: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvText) as TextView
val Fragment.tvText: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvText) as TextView
val AndroidExtensionsBase.ivIcon: SimpleDraweeView
    get() = e(this, R.id.ivIcon) as SimpleDraweeView
val AndroidExtensionsBase.tvText: TextView
    get() = e(this, R.id.tvText) as TextView
