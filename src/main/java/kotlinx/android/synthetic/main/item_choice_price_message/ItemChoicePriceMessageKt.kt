/*
 * Reads four widgets of one layout: the parent BLConstraintLayout, the rvPrice RecyclerView, and
 * the tvConfirm and tvTitle BltTextViews. Each widget has three accessors, for Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then make the same e call, with the same arguments, as the third form.
 */
package kotlinx.android.synthetic.main.item_choice_price_message

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

fun Activity.getParent() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.parent) as BLConstraintLayout? }

fun Fragment.getParent() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.parent) as BLConstraintLayout? }

fun AndroidExtensionsBase.getParent() = e(this, R.id.parent) as BLConstraintLayout?

fun Activity.getRvPrice() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rvPrice) as RecyclerView? }

fun Fragment.getRvPrice() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rvPrice) as RecyclerView? }

/**
 * A null result from e passes the nullable cast unchanged, while a widget that is not a
 * RecyclerView throws ClassCastException.
 */
fun AndroidExtensionsBase.getRvPrice() = e(this, R.id.rvPrice) as RecyclerView?

fun Activity.getTvConfirm() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvConfirm) as BltTextView? }

fun Fragment.getTvConfirm() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvConfirm) as BltTextView? }

fun AndroidExtensionsBase.getTvConfirm() = e(this, R.id.tvConfirm) as BltTextView?

fun Activity.getTvTitle() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvTitle) as BltTextView? }

fun Fragment.getTvTitle() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvTitle) as BltTextView? }

fun AndroidExtensionsBase.getTvTitle() = e(this, R.id.tvTitle) as BltTextView?
