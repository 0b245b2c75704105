/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed getters for two views, with
 * ids from the minemodule R class. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e; the last two forms skip that cast.
 */
package kotlinx.android.synthetic.main.activity_photo

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public inline fun Activity.getImg(): ImageView? {
  // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here,
  // because the cast is not nullable.
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.img) as ImageView?
}

public inline fun Fragment.getImg(): ImageView? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.img) as ImageView?
}

public inline fun Activity.getToolBar(): SimpleToolbar? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public inline fun Fragment.getToolBar(): SimpleToolbar? {
  val base = this as AndroidExtensionsBase
  return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public inline fun AndroidExtensionsBase.getImg(): ImageView? = this.e(this, R.id.img) as ImageView?

public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? = this.e(this,
    R.id.tool_bar) as SimpleToolbar?
