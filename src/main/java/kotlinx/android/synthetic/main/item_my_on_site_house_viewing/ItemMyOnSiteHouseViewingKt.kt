/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase reach the nine child views of the
 * on-site house viewing item, using ids from the house module's R. Every view gets three getters.
 * The Activity and Fragment getters cast their receiver to AndroidExtensionsBase and make the same
 * e(base, id) call that the base getter makes, passing the base as both receiver and first
 * argument. All results are nullable, so callers must handle null.
 */
package kotlinx.android.synthetic.main.item_my_on_site_house_viewing

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity must implement AndroidExtensionsBase, or the as cast throws ClassCastException
 * before any lookup happens; the same holds for every Activity getter below.
 */
public val Activity.btn_chat: IconFontView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_chat)
    }
/**
 * All three forms of each view end in the identical e call with the same id, so an id change has
 * to be made in each of them.
 */
public val AndroidExtensionsBase.btn_chat: IconFontView?
    get() = e(this, R.id.btn_chat)
/**
 * The Fragment receiver must also implement AndroidExtensionsBase, or this cast throws just as the
 * Activity form does.
 */
public val Fragment.btn_chat: IconFontView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_chat)
    }
public val Activity.iv_avatar: CircleImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_avatar)
    }
public val AndroidExtensionsBase.iv_avatar: CircleImageView?
    get() = e(this, R.id.iv_avatar)
public val Fragment.iv_avatar: CircleImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_avatar)
    }
public val Activity.rv_houses: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_houses)
    }
public val AndroidExtensionsBase.rv_houses: RecyclerView?
    get() = e(this, R.id.rv_houses)
public val Fragment.rv_houses: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_houses)
    }
public val Activity.tv_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_address)
    }
public val AndroidExtensionsBase.tv_address: TextView?
    get() = e(this, R.id.tv_address)
public val Fragment.tv_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_address)
    }
/**
 * Only tv_cancel is typed BLTextView. If its class changes, update the type here in all three
 * getters and in the view-scoped file.
 */
public val Activity.tv_cancel: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel)
    }
public val AndroidExtensionsBase.tv_cancel: BLTextView?
    get() = e(this, R.id.tv_cancel)
public val Fragment.tv_cancel: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel)
    }
public val Activity.tv_copy_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_copy_address)
    }
public val AndroidExtensionsBase.tv_copy_address: TextView?
    get() = e(this, R.id.tv_copy_address)
public val Fragment.tv_copy_address: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_copy_address)
    }
public val Activity.tv_modify_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_modify_time)
    }
public val AndroidExtensionsBase.tv_modify_time: TextView?
    get() = e(this, R.id.tv_modify_time)
public val Fragment.tv_modify_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_modify_time)
    }
/**
 * tv_nickname is typed MediumBoldTextView rather than TextView, so that type must be kept in step
 * across all four declarations of it.
 */
public val Activity.tv_nickname: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nickname)
    }
public val AndroidExtensionsBase.tv_nickname: MediumBoldTextView?
    get() = e(this, R.id.tv_nickname)
public val Fragment.tv_nickname: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_nickname)
    }
/**
 * tv_time and tv_modify_time are distinct ids. Mixing them up still compiles, because both getters
 * return TextView.
 */
public val Activity.tv_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_time)
    }
public val AndroidExtensionsBase.tv_time: TextView?
    get() = e(this, R.id.tv_time)
public val Fragment.tv_time: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_time)
    }
