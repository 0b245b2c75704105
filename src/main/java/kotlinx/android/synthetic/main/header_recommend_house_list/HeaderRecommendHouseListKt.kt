/*
 * Exposes the flag and ivBgTop views of this header on an Activity, a Fragment or an
 * AndroidExtensionsBase, all forwarding the receiver and id to e.
 */
package kotlinx.android.synthetic.main.header_recommend_house_list

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
val Activity.flag
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.flag)

val Fragment.flag
	get() = (this as AndroidExtensionsBase).e<View>(this, R.id.flag)

val AndroidExtensionsBase.flag
	get() = e<View>(this, R.id.flag)

val Activity.ivBgTop
	get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivBgTop)

val Fragment.ivBgTop
	get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivBgTop)

val AndroidExtensionsBase.ivBgTop
	get() = e<ImageView>(this, R.id.ivBgTop)
