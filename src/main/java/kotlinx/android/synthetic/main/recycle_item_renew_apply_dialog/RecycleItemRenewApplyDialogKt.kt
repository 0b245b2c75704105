/*
 * Exposes the renew-apply dialog item's month label and check icon as properties on an Activity, a
 * Fragment or an AndroidExtensionsBase. Each property hands itself and the layout id to the base's
 * e.
 */
@file:JvmName("RecycleItemRenewApplyDialogKt")

package kotlinx.android.synthetic.main.recycle_item_renew_apply_dialog

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

@get:JvmName("getBltTvMonth")
val Activity.bltTvMonth
get() = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.bltTvMonth) }

/**
 * Reusing the Activity getter's JVM name compiles because the receiver becomes the first
 * parameter, so the two methods differ in signature. The cast throws ClassCastException on a
 * Fragment that does not implement AndroidExtensionsBase.
 */
@get:JvmName("getBltTvMonth")
val Fragment.bltTvMonth
get() = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.bltTvMonth) }


@get:JvmName("getIvChecked")
val Activity.ivChecked
get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivChecked) }

@get:JvmName("getIvChecked")
val Fragment.ivChecked
get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivChecked) }


@get:JvmName("getBltTvMonth")
val AndroidExtensionsBase.bltTvMonth
get() = e<BltTextView>(this, R.id.bltTvMonth)

@get:JvmName("getIvChecked")
val AndroidExtensionsBase.ivChecked
get() = e<ImageView>(this, R.id.ivChecked)
