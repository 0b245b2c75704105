/*
 * Typed accessors for the views of a map item: text fields, images, a CardView and two
 * MediumBoldTextView fields, with ids taken from the findmatemodule R class rather than
 * apartmentmodule. Each id has an Activity getter, a Fragment getter and an AndroidExtensionsBase
 * getter, and all three end in the same e call with that id.
 */
package kotlinx.android.synthetic.main.map_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Activity receivers must implement AndroidExtensionsBase, since the as cast throws
 * ClassCastException otherwise.
 */
val Activity.tvTime: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvTime)

/**
 * Same precondition for Fragment receivers: the Fragment must implement AndroidExtensionsBase or
 * the read throws.
 */
val Fragment.tvTime: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvTime)

val Activity.tvTitle: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle)

val Fragment.tvTitle: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle)

val Activity.tvlag: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvlag)

val Fragment.tvlag: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvlag)

val Activity.tvlag2: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvlag2)

val Fragment.tvlag2: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvlag2)

/**
 * Kotlin names are case-sensitive, so this CardView accessor is distinct from cardview in the
 * magic_adapter packages.
 */
val Activity.cardView: CardView
get() = (this as AndroidExtensionsBase).e(this, R.id.cardView)

val Fragment.cardView: CardView
get() = (this as AndroidExtensionsBase).e(this, R.id.cardView)

val Activity.img: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.img)

val Fragment.img: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.img)

/**
 * img, img2 and img3 are separate ids with separate accessors; none falls back to another.
 */
val Activity.img2: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.img2)

val Fragment.img2: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.img2)

val Activity.img3: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.img3)

val Fragment.img3: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.img3)

val Activity.ivGender: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.ivGender)

val Fragment.ivGender: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.ivGender)

val Activity.ivHeader: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.ivHeader)

val Fragment.ivHeader: ImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.ivHeader)

val Activity.tvAddress: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress)

val Fragment.tvAddress: TextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvAddress)

/**
 * tvName and tvPrice are typed as MediumBoldTextView from componentmodule, so callers get that
 * type without casting, unlike the TextView-typed text fields.
 */
val Activity.tvName: MediumBoldTextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvName)

val Fragment.tvName: MediumBoldTextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvName)

val Activity.tvPrice: MediumBoldTextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvPrice)

val Fragment.tvPrice: MediumBoldTextView
get() = (this as AndroidExtensionsBase).e(this, R.id.tvPrice)

/**
 * The AndroidExtensionsBase block lists tvPrice first; the order has no effect, as each property
 * is an independent top-level declaration.
 */
val AndroidExtensionsBase.tvPrice: MediumBoldTextView
get() = this.e(this, R.id.tvPrice)

val AndroidExtensionsBase.tvTime: TextView
get() = this.e(this, R.id.tvTime)

val AndroidExtensionsBase.tvTitle: TextView
get() = this.e(this, R.id.tvTitle)

val AndroidExtensionsBase.tvlag: TextView
get() = this.e(this, R.id.tvlag)

val AndroidExtensionsBase.tvlag2: TextView
get() = this.e(this, R.id.tvlag2)

val AndroidExtensionsBase.cardView: CardView
get() = this.e(this, R.id.cardView)

val AndroidExtensionsBase.img: ImageView
get() = this.e(this, R.id.img)

val AndroidExtensionsBase.img2: ImageView
get() = this.e(this, R.id.img2)

val AndroidExtensionsBase.img3: ImageView
get() = this.e(this, R.id.img3)

val AndroidExtensionsBase.ivGender: ImageView
get() = this.e(this, R.id.ivGender)

val AndroidExtensionsBase.ivHeader: ImageView
get() = this.e(this, R.id.ivHeader)

val AndroidExtensionsBase.tvAddress: TextView
get() = this.e(this, R.id.tvAddress)

/**
 * Passes this as both receiver and first argument; no cast is needed since the receiver is already
 * AndroidExtensionsBase.
 */
val AndroidExtensionsBase.tvName: MediumBoldTextView
get() = this.e(this, R.id.tvName)
