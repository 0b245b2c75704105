/*
 * Provides cached, nullable access to a divider View and two TextViews, tv_content and tv_know,
 * through Activity, Fragment and AndroidExtensionsBase receivers. Ids resolve against coremodule
 * R. The Activity and Fragment forms cast to AndroidExtensionsBase and then make the same
 * findViewByIdCached call as the third form.
 */
package kotlinx.android.synthetic.main.dialog_break_rule_account

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// Views are resolved through the cache of the owner, which must implement AndroidExtensionsBase.
public val Activity.divider: View?
	get() {
		// The cast throws ClassCastException for an Activity that does not implement
		// AndroidExtensionsBase.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<View>(base, R.id.divider)
	}

public val Fragment.divider: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<View>(base, R.id.divider)
	}

/**
 * The lookup goes by id alone, so it returns whatever view the owner resolves under R.id.divider.
 */
public val AndroidExtensionsBase.divider: View?
	get() = findViewByIdCached<View>(this, R.id.divider)

public val Activity.tv_content: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tv_content)
	}

public val Fragment.tv_content: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tv_content)
	}

/**
 * The property is typed TextView, so callers can set text on the result without a cast.
 */
public val AndroidExtensionsBase.tv_content: TextView?
	get() = findViewByIdCached<TextView>(this, R.id.tv_content)

/**
 * This follows the same pattern as tv_content with id tv_know, and the Fragment form below casts
 * the same way.
 */
public val Activity.tv_know: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tv_know)
	}

public val Fragment.tv_know: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<TextView>(base, R.id.tv_know)
	}

public val AndroidExtensionsBase.tv_know: TextView?
	get() = findViewByIdCached<TextView>(this, R.id.tv_know)
