/*
 * Resolves the renter-security item's icon, content text and title for an Activity, a Fragment or
 * an AndroidExtensionsBase. The Activity and Fragment forms cast the receiver first, so a host
 * that does not implement AndroidExtensionsBase throws ClassCastException.
 */
@file:JvmName("RecycleItemRenterSecurityKt")

package kotlinx.android.synthetic.main.recycle_item_renter_security

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

@get:JvmName("getIvIcon")
val Activity.ivIcon
get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivIcon) }

/**
 * This shares its getter name with the Activity form, which is legal because the receiver types
 * give different JVM parameter lists.
 */
@get:JvmName("getIvIcon")
val Fragment.ivIcon
get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.ivIcon) }


@get:JvmName("getTvContent")
val Activity.tvContent
get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvContent) }

@get:JvmName("getTvContent")
val Fragment.tvContent
get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvContent) }


@get:JvmName("getTvTitle")
val Activity.tvTitle
get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTitle) }

@get:JvmName("getTvTitle")
val Fragment.tvTitle
get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tvTitle) }


/**
 * This form skips the cast because the receiver is already an AndroidExtensionsBase, and it passes
 * itself to e.
 */
@get:JvmName("getIvIcon")
val AndroidExtensionsBase.ivIcon
get() = e<ImageView>(this, R.id.ivIcon)

@get:JvmName("getTvContent")
val AndroidExtensionsBase.tvContent
get() = e<TextView>(this, R.id.tvContent)

@get:JvmName("getTvTitle")
val AndroidExtensionsBase.tvTitle
get() = e<TextView>(this, R.id.tvTitle)
