/*
 * Exposes each view id of the more-filter popup layout in three forms: on Activity, on Fragment
 * and on AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and pass it, with the id, to that base's e. The base getter calls e
 * directly. An Activity or Fragment that does not implement AndroidExtensionsBase makes the
 * receiver cast throw ClassCastException, so these properties only suit hosts that do.
 */
package kotlinx.android.synthetic.main.layout_popup_more_filter

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.util.FilterParentLayout

public val Activity.btn_sure: Button?
	get() {
		// This is a non-null cast, so it throws rather than yielding null when the Activity lacks
		// the interface.
		val base = this as AndroidExtensionsBase
		// The same object is both the receiver and the first argument of e. The nullable cast
		// narrows the result to Button and keeps null intact.
		return base.e(base, R.id.btn_sure) as Button?
	}


/**
 * It works the same as the Activity form, so a Fragment host must also implement
 * AndroidExtensionsBase.
 */
public val Fragment.btn_sure: Button?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.btn_sure) as Button?
	}


/**
 * No receiver cast is needed here, because the receiver already has the base type.
 */
public val AndroidExtensionsBase.btn_sure: Button?
	get() = e(this, R.id.btn_sure) as Button?


public val Activity.divider: View?
	get() {
		val base = this as AndroidExtensionsBase
		// No narrowing cast is applied, because the declared type is plain View?.
		return base.e(base, R.id.divider)
	}


public val Fragment.divider: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.divider)
	}


public val AndroidExtensionsBase.divider: View?
	get() = e(this, R.id.divider)


/**
 * The nullable cast narrows the result to FilterParentLayout. It throws if the id is bound to a
 * view of another class.
 */
public val Activity.house_more_cover: FilterParentLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.house_more_cover) as FilterParentLayout?
	}


public val Fragment.house_more_cover: FilterParentLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.house_more_cover) as FilterParentLayout?
	}


public val AndroidExtensionsBase.house_more_cover: FilterParentLayout?
	get() = e(this, R.id.house_more_cover) as FilterParentLayout?


public val Activity.lv_filter_section: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.lv_filter_section) as ListView?
	}


public val Fragment.lv_filter_section: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.lv_filter_section) as ListView?
	}


public val AndroidExtensionsBase.lv_filter_section: ListView?
	get() = e(this, R.id.lv_filter_section) as ListView?


public val Activity.tv_clear: BltTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_clear) as BltTextView?
	}


public val Fragment.tv_clear: BltTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tv_clear) as BltTextView?
	}


public val AndroidExtensionsBase.tv_clear: BltTextView?
	get() = e(this, R.id.tv_clear) as BltTextView?
