/*
 * Adds getters for the active_img view on Activity, Fragment and AndroidExtensionsBase receivers.
 * Each one passes the receiver and the id to e and casts the result to a nullable
 * SimpleDraweeView.
 */
package kotlinx.android.synthetic.main.active_recycler_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public fun Activity.getActiveImg(): SimpleDraweeView? {
  // This is a hard cast, so an Activity that does not implement AndroidExtensionsBase throws
  // ClassCastException instead of returning null.
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.active_img) as SimpleDraweeView?
}

public fun Fragment.getActiveImg(): SimpleDraweeView? {
  val _e = this as AndroidExtensionsBase
  return _e.e(_e,R.id.active_img) as SimpleDraweeView?
}

public fun AndroidExtensionsBase.getActiveImg(): SimpleDraweeView? {
  return this.e(this,R.id.active_img) as SimpleDraweeView?
}
