/*
 * Exposes the views of a broadcast message card as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers: an image, a CardView and three text views. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and pass it with the id to e. The
 * third group makes that same call directly, so every form shares one lookup per id.
 */
package kotlinx.android.synthetic.main.item_message_broadcast

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * If the Activity does not implement AndroidExtensionsBase, this cast throws ClassCastException.
 * The getter calls e again on every read.
 */
val Activity.ivCover
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_cover)
val Activity.parent
    get() = (this as AndroidExtensionsBase).e<CardView>(this, R.id.parent)
val Activity.tvCheck
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_check)
val Activity.tvTime
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_time)
val Activity.tvTitle
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)
val Fragment.ivCover
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_cover)
val Fragment.parent
    get() = (this as AndroidExtensionsBase).e<CardView>(this, R.id.parent)
val Fragment.tvCheck
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_check)
val Fragment.tvTime
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_time)
val Fragment.tvTitle
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)
/**
 * There is no cast here, because the receiver already provides e.
 */
val AndroidExtensionsBase.ivCover
    get() = e<ImageView>(this, R.id.iv_cover)
val AndroidExtensionsBase.parent
    get() = e<CardView>(this, R.id.parent)
val AndroidExtensionsBase.tvCheck
    get() = e<TextView>(this, R.id.tv_check)
val AndroidExtensionsBase.tvTime
    get() = e<TextView>(this, R.id.tv_time)
val AndroidExtensionsBase.tvTitle
    get() = e<TextView>(this, R.id.tv_title)
