/*
 * Gives Activity and Fragment code, plus any AndroidExtensionsBase, nullable properties for the
 * views of item_collect_house_list, using ids from the wishlist module's R. Every Activity and
 * Fragment property casts its receiver to AndroidExtensionsBase and hands both the receiver and
 * the id to findViewByIdCached. All three receiver forms therefore end in the same lookup. The
 * JvmName makes Java callers see these as static methods of ItemCollectHouseListKt.
 */
@file:JvmName("ItemCollectHouseListKt")

package kotlinx.android.synthetic.main.item_collect_house_list

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

/**
 * Cached view lookups for the item_collect_house_list layout.
 */
val Activity.iv_del: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_del)

/**
 * Typed as plain View, so callers get no widget-specific API and need their own cast for anything
 * beyond View members.
 */
val Activity.view_image: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_image)

val Activity.iv_house_status: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_status)

val Activity.iv_add_trip: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_add_trip)

val Activity.iv_contact: ImageView?
        get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_contact)

/**
 * The receiver must implement AndroidExtensionsBase, because the unchecked as cast throws
 * ClassCastException rather than returning null.
 */
val Fragment.iv_del: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_del)

val Fragment.view_image: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_image)

val Fragment.iv_house_status: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_house_status)

val Fragment.iv_add_trip: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_add_trip)

val Fragment.iv_contact: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_contact)

val AndroidExtensionsBase.iv_del: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.iv_del)

val AndroidExtensionsBase.view_image: View?
    get() = findViewByIdCached<View>(this, R.id.view_image)

val AndroidExtensionsBase.iv_house_status: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.iv_house_status)

val AndroidExtensionsBase.iv_add_trip: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.iv_add_trip)

val AndroidExtensionsBase.iv_contact: ImageView?
    get() = findViewByIdCached<ImageView>(this, R.id.iv_contact)
