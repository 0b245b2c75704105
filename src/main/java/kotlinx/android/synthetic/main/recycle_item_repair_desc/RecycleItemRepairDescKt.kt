/*
 * Exposes the repair-description label for an Activity, a Fragment or an AndroidExtensionsBase.
 * The Activity and Fragment forms cast the receiver and throw ClassCastException if it does not
 * implement that base.
 */
@file:JvmName("RecycleItemRepairDescKt")

package kotlinx.android.synthetic.main.recycle_item_repair_desc

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

@get:JvmName("getBltTvDesc")
val Activity.bltTvDesc
get() = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.bltTvDesc) }

@get:JvmName("getBltTvDesc")
val Fragment.bltTvDesc
get() = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.bltTvDesc) }


/**
 * This form needs no cast and calls e with itself and the id.
 */
@get:JvmName("getBltTvDesc")
val AndroidExtensionsBase.bltTvDesc
get() = e<BltTextView>(this, R.id.bltTvDesc)
