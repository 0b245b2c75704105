/*
 * Accessors for the llContainer and toolbar ids, each defined for an Activity, a Fragment and an
 * AndroidExtensionsBase receiver. The first two forms cast the receiver to AndroidExtensionsBase,
 * so it must be one. Every form then passes the receiver and the id to e and casts the result to
 * LinearLayout or SimpleToolbar; a failed cast throws.
 */
package kotlinx.android.synthetic.main.activity_personal_authention

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public inline fun Activity.getLlContainer(): LinearLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.llContainer) as LinearLayout }

public inline fun Activity.getToolbar(): SimpleToolbar =
    (this as AndroidExtensionsBase).run { e(this, R.id.toolbar) as SimpleToolbar }

public inline fun Fragment.getLlContainer(): LinearLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.llContainer) as LinearLayout }

public inline fun Fragment.getToolbar(): SimpleToolbar =
    (this as AndroidExtensionsBase).run { e(this, R.id.toolbar) as SimpleToolbar }

public inline fun AndroidExtensionsBase.getLlContainer(): LinearLayout =
    e(this, R.id.llContainer) as LinearLayout

public inline fun AndroidExtensionsBase.getToolbar(): SimpleToolbar =
    e(this, R.id.toolbar) as SimpleToolbar
