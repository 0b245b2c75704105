/*
 * Reads two checkout widgets, tv_checkout_desc and tv_checkout_title, as nullable TextViews. The
 * Activity and Fragment versions cast themselves to AndroidExtensionsBase and call e, just as the
 * AndroidExtensionsBase versions do.
 */
package kotlinx.android.synthetic.main.item_checkout_info

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

fun Activity.getTvCheckoutDesc() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_checkout_desc) as TextView? }

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
fun Fragment.getTvCheckoutDesc() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_checkout_desc) as TextView? }

fun Activity.getTvCheckoutTitle() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_checkout_title) as TextView? }

fun Fragment.getTvCheckoutTitle() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_checkout_title) as TextView? }

fun AndroidExtensionsBase.getTvCheckoutDesc() = e(this, R.id.tv_checkout_desc) as TextView?

fun AndroidExtensionsBase.getTvCheckoutTitle() = e(this, R.id.tv_checkout_title) as TextView?
