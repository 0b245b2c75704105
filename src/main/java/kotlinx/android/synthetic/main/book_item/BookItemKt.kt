/*
 * Gives Activity and Fragment receivers the same seven item-layout child views as nullable
 * properties. Each public property casts its receiver to AndroidExtensionsBase and delegates to
 * one private helper per id, so the Activity and Fragment forms of a name share a single lookup.
 * Helpers resolve ids from the core module's R class through findViewByIdCached, passing the
 * receiver as the owner. The cast runs before any lookup, so a receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning null.
 */
package kotlinx.android.synthetic.main.book_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Null here means the lookup found no view with this id for the owner, not that the cast failed; a
 * failed cast throws.
 */
public val Activity.bookChildAreaTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildAreaTv()


public val Fragment.bookChildAreaTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildAreaTv()


public val Activity.bookChildHousedetailTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildHousedetailTv()


public val Fragment.bookChildHousedetailTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildHousedetailTv()


public val Activity.bookChildRentTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildRentTv()


public val Fragment.bookChildRentTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildRentTv()


public val Activity.bookChildSubnameTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildSubnameTv()


public val Fragment.bookChildSubnameTv: TextView?
    get() = (this as AndroidExtensionsBase).bookChildSubnameTv()


public val Activity.bookHouseResourceIv: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).bookHouseResourceIv()


public val Fragment.bookHouseResourceIv: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).bookHouseResourceIv()


public val Activity.listTuijian: ImageView?
    get() = (this as AndroidExtensionsBase).listTuijian()


public val Fragment.listTuijian: ImageView?
    get() = (this as AndroidExtensionsBase).listTuijian()


public val Activity.llHouseLabels: LinearLayout?
    get() = (this as AndroidExtensionsBase).llHouseLabels()


public val Fragment.llHouseLabels: LinearLayout?
    get() = (this as AndroidExtensionsBase).llHouseLabels()


/**
 * Private, so callers reach it only through the Activity or Fragment properties above, which
 * supply the cast receiver.
 */
private fun AndroidExtensionsBase.bookChildAreaTv(): TextView? {
    return findViewByIdCached(this, R.id.book_child_area_tv)
}


private fun AndroidExtensionsBase.bookChildHousedetailTv(): TextView? {
    return findViewByIdCached(this, R.id.book_child_housedetail_tv)
}


private fun AndroidExtensionsBase.bookChildRentTv(): TextView? {
    return findViewByIdCached(this, R.id.book_child_rent_tv)
}


private fun AndroidExtensionsBase.bookChildSubnameTv(): TextView? {
    return findViewByIdCached(this, R.id.book_child_subname_tv)
}


private fun AndroidExtensionsBase.bookHouseResourceIv(): SimpleDraweeView? {
    return findViewByIdCached(this, R.id.book_house_resource_iv)
}


/**
 * The returned view is taken as ImageView, the type shared by both listTuijian properties.
 */
private fun AndroidExtensionsBase.listTuijian(): ImageView? {
    return findViewByIdCached(this, R.id.list_tuijian)
}


private fun AndroidExtensionsBase.llHouseLabels(): LinearLayout? {
    return findViewByIdCached(this, R.id.ll_house_labels)
}
