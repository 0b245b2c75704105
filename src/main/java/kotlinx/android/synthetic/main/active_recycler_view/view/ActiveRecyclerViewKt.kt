/*
 * Searches this view and its descendants with findViewById on every call, and returns null when no
 * active_img view is found.
 */
package kotlinx.android.synthetic.main.active_recycler_view.view

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.minemodule.R

public fun View.getActiveImg(): SimpleDraweeView? {
  return findViewById<View>(R.id.active_img) as SimpleDraweeView?
}
