/*
 * Extension properties that give an Activity or Fragment typed, nullable access to views whose ids
 * come from the imported wishlistmodule R class. Each id has three getters. The public getters on
 * Activity and on Fragment cast the receiver to AndroidExtensionsBase and pass it, together with
 * the id, to its e method. A private getter serves receivers already typed as that interface. The
 * result is then cast to the declared view class. Any read on an Activity or Fragment that does
 * not implement AndroidExtensionsBase fails the first cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.item_area_or_subway_collection_list

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

public val Activity.clContent: ConstraintLayout?
    get() {
        // Fails with ClassCastException on an Activity that does not implement
        // AndroidExtensionsBase, whatever layout it shows.
        val base = this as AndroidExtensionsBase
        // The base is passed twice, as the receiver of e and as its first argument. A null result
        // passes through the nullable cast, while a view of a different class throws.
        return base.e(base, R.id.clContent) as ConstraintLayout?
    }

public val Fragment.clContent: ConstraintLayout?
    get() {
        // The Fragment object itself, not its host Activity, must implement AndroidExtensionsBase
        // for this cast to succeed.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.clContent) as ConstraintLayout?
    }

/**
 * Private, so only code in this file can use it; it repeats the lookup without the receiver cast.
 */
private val AndroidExtensionsBase.clContent: ConstraintLayout?
    get() = e(this, R.id.clContent) as ConstraintLayout?

public val Activity.draweeViewCover: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        // Cast to SimpleDraweeView, so image-loading calls can be made on the result without a
        // further cast.
        return base.e(base, R.id.draweeViewCover) as SimpleDraweeView?
    }

public val Fragment.draweeViewCover: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.draweeViewCover) as SimpleDraweeView?
    }

private val AndroidExtensionsBase.draweeViewCover: SimpleDraweeView?
    get() = e(this, R.id.draweeViewCover) as SimpleDraweeView?

public val Activity.ivMapAnim: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivMapAnim) as ImageView?
    }

public val Fragment.ivMapAnim: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivMapAnim) as ImageView?
    }

private val AndroidExtensionsBase.ivMapAnim: ImageView?
    get() = e(this, R.id.ivMapAnim) as ImageView?

public val Activity.rvPrice: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        // Declared as MediumBoldTextView from componentmodule, so a plain TextView under this id
        // would throw at the cast.
        return base.e(base, R.id.rvPrice) as MediumBoldTextView?
    }

public val Fragment.rvPrice: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvPrice) as MediumBoldTextView?
    }

private val AndroidExtensionsBase.rvPrice: MediumBoldTextView?
    get() = e(this, R.id.rvPrice) as MediumBoldTextView?

public val Activity.triangle: TriangleView?
    get() {
        val base = this as AndroidExtensionsBase
        // TriangleView comes from componentmodule, and the same nullable cast rule applies.
        return base.e(base, R.id.triangle) as TriangleView?
    }

public val Fragment.triangle: TriangleView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.triangle) as TriangleView?
    }

private val AndroidExtensionsBase.triangle: TriangleView?
    get() = e(this, R.id.triangle) as TriangleView?

public val Activity.tvDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDesc) as TextView?
    }

public val Fragment.tvDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDesc) as TextView?
    }

private val AndroidExtensionsBase.tvDesc: TextView?
    get() = e(this, R.id.tvDesc) as TextView?

public val Activity.tvLocationLable: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        // BLTextView is from the com.noober.background library; a plain TextView under this id
        // would fail the cast.
        return base.e(base, R.id.tvLocationLable) as BLTextView?
    }

public val Fragment.tvLocationLable: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvLocationLable) as BLTextView?
    }

private val AndroidExtensionsBase.tvLocationLable: BLTextView?
    get() = e(this, R.id.tvLocationLable) as BLTextView?

public val Activity.tvRentNumber: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvRentNumber) as TextView?
    }

public val Fragment.tvRentNumber: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvRentNumber) as TextView?
    }

private val AndroidExtensionsBase.tvRentNumber: TextView?
    get() = e(this, R.id.tvRentNumber) as TextView?

public val Activity.tvTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle) as MediumBoldTextView?
    }

public val Fragment.tvTitle: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle) as MediumBoldTextView?
    }

private val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
    get() = e(this, R.id.tvTitle) as MediumBoldTextView?

public val Activity.tv_delete_item: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_delete_item) as TextView?
    }

public val Fragment.tv_delete_item: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_delete_item) as TextView?
    }

private val AndroidExtensionsBase.tv_delete_item: TextView?
    get() = e(this, R.id.tv_delete_item) as TextView?

public val Activity.view_space: Space?
    get() {
        val base = this as AndroidExtensionsBase
        // Cast to android.widget.Space, so a layout that puts a different Space class under
        // view_space makes this getter throw.
        return base.e(base, R.id.view_space) as Space?
    }

public val Fragment.view_space: Space?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_space) as Space?
    }

/**
 * Like the other private twins, it is visible only in this file and skips the receiver cast.
 */
private val AndroidExtensionsBase.view_space: Space?
    get() = e(this, R.id.view_space) as Space?
