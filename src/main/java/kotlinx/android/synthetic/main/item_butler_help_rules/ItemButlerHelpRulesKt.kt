/*
 * Reads tv_rules as a nullable TextView from an Activity, a Fragment or an AndroidExtensionsBase
 * via e. A null passes the cast, but a widget that is not a TextView throws.
 */
package kotlinx.android.synthetic.main.item_butler_help_rules

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

fun Activity.getTvRules() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_rules) as TextView? }

fun Fragment.getTvRules() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_rules) as TextView? }

fun AndroidExtensionsBase.getTvRules() = e(this, R.id.tv_rules) as TextView?
