/*
 * Gives Activity, Fragment and AndroidExtensionsBase hosts typed, nullable properties for the five
 * views of the classic default header layout, each found by an id from the core module's R class.
 * Each Activity and Fragment getter casts its host to AndroidExtensionsBase, passes the id to that
 * host's e, and casts the result to the declared widget type. The AndroidExtensionsBase getters at
 * the end make the same call without the host cast. Nothing is stored here, so the properties can
 * be read in any order.
 */
package kotlinx.android.synthetic.main.cube_ptr_classic_default_header

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public val Activity.ptr_classic_header_rotate_view: ImageView?
  get() {
    // This cast throws ClassCastException if the Activity does not implement
    // AndroidExtensionsBase, so that case fails instead of returning null.
    val base = this as AndroidExtensionsBase
    // The host is passed both as receiver and as first argument. The nullable cast lets a null
    // result through, but a view of another type under this id throws ClassCastException.
    return base.e(base, R.id.ptr_classic_header_rotate_view) as ImageView?
  }

/**
 * This works like the Activity form, so a Fragment that does not implement AndroidExtensionsBase
 * also fails on the cast instead of returning null.
 */
public val Fragment.ptr_classic_header_rotate_view: ImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view) as ImageView?
  }

public val Activity.ptr_classic_header_rotate_view_header_last_update: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_header_last_update) as TextView?
  }

public val Fragment.ptr_classic_header_rotate_view_header_last_update: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_header_last_update) as TextView?
  }

/**
 * This id is read as a LinearLayout, not a TextView, so the view bound to it must be one or the
 * result cast throws.
 */
public val Activity.ptr_classic_header_rotate_view_header_text: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_header_text) as LinearLayout?
  }

public val Fragment.ptr_classic_header_rotate_view_header_text: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_header_text) as LinearLayout?
  }

public val Activity.ptr_classic_header_rotate_view_header_title: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_header_title) as TextView?
  }

public val Fragment.ptr_classic_header_rotate_view_header_title: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_header_title) as TextView?
  }

public val Activity.ptr_classic_header_rotate_view_progressbar: ProgressBar?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_progressbar) as ProgressBar?
  }

public val Fragment.ptr_classic_header_rotate_view_progressbar: ProgressBar?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ptr_classic_header_rotate_view_progressbar) as ProgressBar?
  }

/**
 * These receivers already are AndroidExtensionsBase, so e is called on this with no host cast and
 * only the result cast can fail; any AndroidExtensionsBase can use them.
 */
public val AndroidExtensionsBase.ptr_classic_header_rotate_view: ImageView?
  get() = e(this, R.id.ptr_classic_header_rotate_view) as ImageView?

public val AndroidExtensionsBase.ptr_classic_header_rotate_view_header_last_update: TextView?
  get() = e(this, R.id.ptr_classic_header_rotate_view_header_last_update) as TextView?

public val AndroidExtensionsBase.ptr_classic_header_rotate_view_header_text: LinearLayout?
  get() = e(this, R.id.ptr_classic_header_rotate_view_header_text) as LinearLayout?

public val AndroidExtensionsBase.ptr_classic_header_rotate_view_header_title: TextView?
  get() = e(this, R.id.ptr_classic_header_rotate_view_header_title) as TextView?

public val AndroidExtensionsBase.ptr_classic_header_rotate_view_progressbar: ProgressBar?
  get() = e(this, R.id.ptr_classic_header_rotate_view_progressbar) as ProgressBar?
