/*
 * Gives Activity, Fragment and AndroidExtensionsBase typed ivIcon and tvText properties for the
 * points-mall sign item layout. Each getter passes its receiver and an id from the mine module's R
 * to e and casts the result.
 */
package kotlinx.android.synthetic.main.recycle_item_points_mall_sign

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The Activity and Fragment forms throw ClassCastException unless the receiver implements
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
