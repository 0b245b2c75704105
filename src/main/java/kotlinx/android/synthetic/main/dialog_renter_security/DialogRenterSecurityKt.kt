/*
 * Provides typed lookups for the ivClose and rvSecurities ids of this module's R class on an
 * Activity, a Fragment or an AndroidExtensionsBase. Activity and Fragment receivers are cast to
 * AndroidExtensionsBase and passed back as the first argument to its e method along with the id.
 * The result is cast to ImageView or RecyclerView.
 */
package kotlinx.android.synthetic.main.dialog_renter_security

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * A receiver that does not implement AndroidExtensionsBase fails here with ClassCastException
 * before any lookup happens.
 */
public fun Activity.findIvClose(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivClose) as ImageView?
}

public fun Fragment.findIvClose(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivClose) as ImageView?
}

public fun Activity.findRvSecurities(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvSecurities) as RecyclerView?
}

public fun Fragment.findRvSecurities(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvSecurities) as RecyclerView?
}

public fun AndroidExtensionsBase.findIvClose(): ImageView? = e(this, R.id.ivClose) as ImageView?
public fun AndroidExtensionsBase.findRvSecurities(): RecyclerView? = e(this, R.id.rvSecurities) as RecyclerView?
