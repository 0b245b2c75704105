/*
 * Reads tvPrice as a nullable BltTextView from an Activity, a Fragment or an
 * AndroidExtensionsBase, and each version hands e the same id.
 */
package kotlinx.android.synthetic.main.item_choice_price

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

fun Activity.getTvPrice() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvPrice) as BltTextView? }

fun Fragment.getTvPrice() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tvPrice) as BltTextView? }

/**
 * A widget of another type makes the cast throw.
 */
fun AndroidExtensionsBase.getTvPrice() = e(this, R.id.tvPrice) as BltTextView?
