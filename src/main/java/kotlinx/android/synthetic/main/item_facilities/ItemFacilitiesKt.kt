/*
 * Exposes the views with ids iv_pic and tv_name as nullable extension properties on Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and pass it to e along with the id. The AndroidExtensionsBase getters skip
 * that receiver cast. Every getter then casts what e returns to the widget type.
 */
@file:JvmName("ItemFacilitiesKt")

package kotlinx.android.synthetic.main.item_facilities

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.ivPic: ImageView?
    @JvmName("getIvPic")
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, so
        // only such activities can read this property.
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.iv_pic) as ImageView?
        return view
    }

public val Fragment.ivPic: ImageView?
    @JvmName("getIvPic")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.iv_pic) as ImageView?
        return view
    }

public val Activity.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.tv_name) as TextView?
        return view
    }

public val Fragment.tvName: TextView?
    @JvmName("getTvName")
    get() {
        val base = this as AndroidExtensionsBase
        val view = base.e(base, R.id.tv_name) as TextView?
        return view
    }

public val AndroidExtensionsBase.ivPic: ImageView?
    get() {
        val view = this.e(this, R.id.iv_pic) as ImageView?
        return view
    }

public val AndroidExtensionsBase.tvName: TextView?
    get() {
        val view = this.e(this, R.id.tv_name) as TextView?
        return view
    }
