/*
 * Gives Activity, Fragment and AndroidExtensionsBase hosts typed, nullable properties for the four
 * views of the custom info window layout, with ids from the house module's R class rather than the
 * core module's. The Activity and Fragment getters cast the host to AndroidExtensionsBase and pass
 * the id to its e. The AndroidExtensionsBase getters at the end call e on themselves. Each result
 * gets a nullable cast to the declared widget type, and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.custom_info_window

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public val Activity.infowindow_title: TextView?
  get() {
    // This cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.infowindow_title) as TextView?
  }

public val Fragment.infowindow_title: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.infowindow_title) as TextView?
  }

public val Activity.iv_infowindow: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_infowindow) as ImageView?
  }

public val Fragment.iv_infowindow: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_infowindow) as ImageView?
  }

/**
 * llTitle is returned as a LinearLayout, so the view bound to this id must be one or the cast
 * throws.
 */
public val Activity.llTitle: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llTitle) as LinearLayout?
  }

public val Fragment.llTitle: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llTitle) as LinearLayout?
  }

public val Activity.tvSubTag: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubTag) as TextView?
  }

public val Fragment.tvSubTag: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubTag) as TextView?
  }

/**
 * Here the receiver already is AndroidExtensionsBase, so only the result cast can fail.
 */
public val AndroidExtensionsBase.infowindow_title: TextView?
  get() = e(this, R.id.infowindow_title) as TextView?

public val AndroidExtensionsBase.iv_infowindow: ImageView?
  get() = e(this, R.id.iv_infowindow) as ImageView?

public val AndroidExtensionsBase.llTitle: LinearLayout?
  get() = e(this, R.id.llTitle) as LinearLayout?

public val AndroidExtensionsBase.tvSubTag: TextView?
  get() = e(this, R.id.tvSubTag) as TextView?
