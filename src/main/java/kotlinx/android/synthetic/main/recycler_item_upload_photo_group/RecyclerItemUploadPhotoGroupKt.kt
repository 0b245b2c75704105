/*
 * Exposes five views on Activity, Fragment and AndroidExtensionsBase receivers: a PhotoGridView,
 * three TextViews and a plain View, all using ids from lifemodule's R. The Activity and Fragment
 * getters cast themselves to AndroidExtensionsBase and then make the same e call that the
 * AndroidExtensionsBase getter makes directly. Property names are camelCase forms of the
 * snake_case ids; for example, rv_photo_list becomes rvPhotoList.
 */
package kotlinx.android.synthetic.main.recycler_item_upload_photo_group

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Views are resolved through the cached lookup of AndroidExtensionsBase.
public val Activity.rvPhotoList: PhotoGridView?
    get() {
        // Fails with ClassCastException if the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_photo_list) as PhotoGridView?
    }
public val Fragment.rvPhotoList: PhotoGridView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_photo_list) as PhotoGridView?
    }
public val AndroidExtensionsBase.rvPhotoList: PhotoGridView?
    get() = e(this, R.id.rv_photo_list) as PhotoGridView?
public val Activity.tvLookExample: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_look_example) as TextView?
    }
public val Fragment.tvLookExample: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_look_example) as TextView?
    }
public val AndroidExtensionsBase.tvLookExample: TextView?
    get() = e(this, R.id.tv_look_example) as TextView?
public val Activity.tvRoomDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_room_desc) as TextView?
    }
public val Fragment.tvRoomDesc: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_room_desc) as TextView?
    }
public val AndroidExtensionsBase.tvRoomDesc: TextView?
    get() = e(this, R.id.tv_room_desc) as TextView?
public val Activity.tvRoomTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_room_title) as TextView?
    }
public val Fragment.tvRoomTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_room_title) as TextView?
    }
public val AndroidExtensionsBase.tvRoomTitle: TextView?
    get() = e(this, R.id.tv_room_title) as TextView?
public val Activity.vDividerOne: View?
    get() {
        // The View? cast accepts whatever view class carries v_divider_one, unlike the narrower
        // casts above, which throw when the view has a mismatched type.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.v_divider_one) as View?
    }
public val Fragment.vDividerOne: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.v_divider_one) as View?
    }
public val AndroidExtensionsBase.vDividerOne: View?
    get() = e(this, R.id.v_divider_one) as View?
