/*
 * Typed lookups for an image view and its LinearLayout container, offered on Activity, Fragment
 * and AndroidExtensionsBase receivers. Activity and Fragment receivers are cast to
 * AndroidExtensionsBase first, which throws if they do not implement it. Every form then passes
 * the base and an id to e and casts the result.
 */
package kotlinx.android.synthetic.main.dialog_big_pic

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Ids come from com.bradevik.elvalio.lifemodule.R, so renaming iv_pic or parent there breaks these
 * lookups at compile time.
 */
public fun Activity.findIvPic(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_pic) as ImageView?
}

public fun Fragment.findIvPic(): ImageView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_pic) as ImageView?
}

public fun Activity.findParent(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.parent) as LinearLayout?
}

public fun Fragment.findParent(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.parent) as LinearLayout?
}

/**
 * The receiver here is already AndroidExtensionsBase, so no receiver cast can fail; only the
 * result cast to ImageView can throw.
 */
public fun AndroidExtensionsBase.findIvPic(): ImageView? = e(this, R.id.iv_pic) as ImageView?

public fun AndroidExtensionsBase.findParent(): LinearLayout? = e(this, R.id.parent) as LinearLayout?
