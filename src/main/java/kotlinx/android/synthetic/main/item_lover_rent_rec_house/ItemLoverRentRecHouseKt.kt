/*
 * Gives Activity and Fragment receivers typed properties for four views of a house item. Every
 * view follows one pattern. Public Activity and Fragment properties cast the receiver to
 * AndroidExtensionsBase. They then read a private property on that interface, which hands the
 * receiver and the R id to e. Changing a view's id or type therefore means editing only its
 * private property.
 */
@file:JvmName("ItemLoverRentRecHouseKt")

package kotlinx.android.synthetic.main.item_lover_rent_rec_house

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, whose cached lookup is used.
public val Activity.clHouse: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).clHouse

/**
 * Mirrors the Activity property, and both read the same private clHouse, so they always agree on
 * id and type.
 */
public val Fragment.clHouse: BLConstraintLayout
  get() = (this as AndroidExtensionsBase).clHouse

private inline val AndroidExtensionsBase.clHouse: BLConstraintLayout
  get() = e(this, R.id.clHouse)

public val Activity.ivHouse: RoundedImageView
  get() = (this as AndroidExtensionsBase).ivHouse

public val Fragment.ivHouse: RoundedImageView
  get() = (this as AndroidExtensionsBase).ivHouse

private inline val AndroidExtensionsBase.ivHouse: RoundedImageView
  get() = e(this, R.id.ivHouse)

public val Activity.tvHouseDesc: TextView
  get() = (this as AndroidExtensionsBase).tvHouseDesc

public val Fragment.tvHouseDesc: TextView
  get() = (this as AndroidExtensionsBase).tvHouseDesc

private inline val AndroidExtensionsBase.tvHouseDesc: TextView
  get() = e(this, R.id.tvHouseDesc)

/**
 * Declared as MediumBoldTextView, the same type the house list layout uses for its tv_title.
 */
public val Activity.tvPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).tvPrice

public val Fragment.tvPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).tvPrice

private inline val AndroidExtensionsBase.tvPrice: MediumBoldTextView
  get() = e(this, R.id.tvPrice)
