/*
 * Gives an Activity or Fragment typed access to six views by id: a ConstraintLayout, an ImageView,
 * a SimpleDraweeView, a MediumBoldTextView and two TextViews. Each public getter casts its
 * receiver to AndroidExtensionsBase and hands off to a private inline getter, which calls
 * findViewByIdCached with an id from the wishlist module's R class.
 */
package kotlinx.android.synthetic.main.item_book_recommend_house

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * Because this getter is private and inline, its body is copied into the Activity and Fragment
 * getters below, and code outside this file cannot reach it.
 */
private inline val AndroidExtensionsBase.cl_house_content
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_house_content)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase makes this
 * getter throw ClassCastException.
 */
val Activity.cl_house_content
    get() = (this as AndroidExtensionsBase).cl_house_content

/**
 * The Activity rule holds here too: the Fragment must implement AndroidExtensionsBase.
 */
val Fragment.cl_house_content
    get() = (this as AndroidExtensionsBase).cl_house_content

private inline val AndroidExtensionsBase.iv_add_house_to_route
    get() = findViewByIdCached<ImageView>(this, R.id.iv_add_house_to_route)

val Activity.iv_add_house_to_route
    get() = (this as AndroidExtensionsBase).iv_add_house_to_route

val Fragment.iv_add_house_to_route
    get() = (this as AndroidExtensionsBase).iv_add_house_to_route

private inline val AndroidExtensionsBase.iv_house_img
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.iv_house_img)

val Activity.iv_house_img
    get() = (this as AndroidExtensionsBase).iv_house_img

val Fragment.iv_house_img
    get() = (this as AndroidExtensionsBase).iv_house_img

private inline val AndroidExtensionsBase.tv_house_info
    get() = findViewByIdCached<MediumBoldTextView>(this, R.id.tv_house_info)

val Activity.tv_house_info
    get() = (this as AndroidExtensionsBase).tv_house_info

val Fragment.tv_house_info
    get() = (this as AndroidExtensionsBase).tv_house_info

private inline val AndroidExtensionsBase.tv_house_labels
    get() = findViewByIdCached<TextView>(this, R.id.tv_house_labels)

val Activity.tv_house_labels
    get() = (this as AndroidExtensionsBase).tv_house_labels

val Fragment.tv_house_labels
    get() = (this as AndroidExtensionsBase).tv_house_labels

private inline val AndroidExtensionsBase.tv_house_rent
    get() = findViewByIdCached<TextView>(this, R.id.tv_house_rent)

val Activity.tv_house_rent
    get() = (this as AndroidExtensionsBase).tv_house_rent

val Fragment.tv_house_rent
    get() = (this as AndroidExtensionsBase).tv_house_rent
