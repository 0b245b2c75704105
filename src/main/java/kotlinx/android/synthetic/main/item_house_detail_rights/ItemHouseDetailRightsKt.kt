/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable properties for the icon,
 * title and content views of a layout, each resolved by its id through e. The Activity and
 * Fragment getters only cast the receiver and pass it to e, so all three forms of a property share
 * one lookup path.
 */
@file:JvmName("ItemHouseDetailRightsKt")

package kotlinx.android.synthetic.main.item_house_detail_rights

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.ivIcon: ImageView?
    get() {
        // This cast throws ClassCastException, instead of returning null, when the Activity does
        // not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // A null result stays null, but a view of another type under iv_icon makes the ImageView?
        // cast throw.
        return base.e(base, R.id.iv_icon) as ImageView?
    }

val Fragment.ivIcon: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_icon) as ImageView?
    }

val AndroidExtensionsBase.ivIcon: ImageView?
    get() = e(this, R.id.iv_icon) as ImageView?

val Activity.tvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

val Fragment.tvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }

val AndroidExtensionsBase.tvContent: TextView?
    get() = e(this, R.id.tv_content) as TextView?

val Activity.tvTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView?
    }

val Fragment.tvTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView?
    }

val AndroidExtensionsBase.tvTitle: TextView?
    get() = e(this, R.id.tv_title) as TextView?
