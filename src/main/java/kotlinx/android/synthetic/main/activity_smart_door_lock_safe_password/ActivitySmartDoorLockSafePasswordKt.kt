/*
 * Exposes the six views of the safe-password layout as typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. The Activity and Fragment forms cast the receiver
 * to AndroidExtensionsBase and then make the same e(this, id) call that the AndroidExtensionsBase
 * forms make, so all three paths share one lookup. Every getter casts e's result with a non-null
 * as, so a missing view, or a view of another class, throws instead of yielding null.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_safe_password

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * If the activity does not implement AndroidExtensionsBase, the first cast throws
 * ClassCastException before any lookup happens.
 */
val <T: Activity> T.bltTvChangeSafePassword: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvChangeSafePassword) as BltTextView

/**
 * Works the same way as the activity form; the fragment itself is passed to e, not its activity or
 * root view.
 */
val <T: Fragment> T.bltTvChangeSafePassword: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvChangeSafePassword) as BltTextView

val <T: Activity> T.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

val <T: Fragment> T.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

val <T: Activity> T.tvSafetyCode: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSafetyCode) as BltTextView

val <T: Fragment> T.tvSafetyCode: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSafetyCode) as BltTextView

val <T: Activity> T.tvSafetyCodeTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSafetyCodeTitle) as TextView

val <T: Fragment> T.tvSafetyCodeTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvSafetyCodeTitle) as TextView

val <T: Activity> T.tvValidTimeEnd: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvValidTimeEnd) as BltTextView

val <T: Fragment> T.tvValidTimeEnd: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvValidTimeEnd) as BltTextView

val <T: Activity> T.tvValidTimeEndTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvValidTimeEndTitle) as TextView

val <T: Fragment> T.tvValidTimeEndTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvValidTimeEndTitle) as TextView

/**
 * Use this form when the caller already holds an AndroidExtensionsBase, so no receiver cast is
 * needed; the cast on the result still throws when the id resolves to a view of another class.
 */
val AndroidExtensionsBase.bltTvChangeSafePassword: BltTextView
    get() = e(this, R.id.bltTvChangeSafePassword) as BltTextView

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

val AndroidExtensionsBase.tvSafetyCode: BltTextView
    get() = e(this, R.id.tvSafetyCode) as BltTextView

val AndroidExtensionsBase.tvSafetyCodeTitle: TextView
    get() = e(this, R.id.tvSafetyCodeTitle) as TextView

val AndroidExtensionsBase.tvValidTimeEnd: BltTextView
    get() = e(this, R.id.tvValidTimeEnd) as BltTextView

val AndroidExtensionsBase.tvValidTimeEndTitle: TextView
    get() = e(this, R.id.tvValidTimeEndTitle) as TextView
