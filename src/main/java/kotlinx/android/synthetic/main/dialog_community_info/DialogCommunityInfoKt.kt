/*
 * Gives activities, fragments and AndroidExtensionsBase receivers typed access to the ivClose,
 * rvCommunityInfo and tvTitle views, using ids from the house module's R. Every getter ends in the
 * same call: e with the base and an id. Only the receiver type differs between them.
 */
package kotlinx.android.synthetic.main.dialog_community_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.ivClose: ImageView
  get() {
    // The as cast throws ClassCastException if the activity does not implement
    // AndroidExtensionsBase, so these getters suit only such hosts.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivClose)
  }

val Fragment.ivClose: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivClose)
  }

val Activity.rvCommunityInfo: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvCommunityInfo)
  }

val Fragment.rvCommunityInfo: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvCommunityInfo)
  }

val Activity.tvTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle)
  }

val Fragment.tvTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle)
  }

/**
 * These getters need no cast: they pass this as both the receiver and the first argument of e.
 */
val AndroidExtensionsBase.ivClose: ImageView
  get() {
    return e(this, R.id.ivClose)
  }

val AndroidExtensionsBase.rvCommunityInfo: RecyclerView
  get() {
    return e(this, R.id.rvCommunityInfo)
  }

val AndroidExtensionsBase.tvTitle: TextView
  get() {
    return e(this, R.id.tvTitle)
  }
