/*
 * Gives Activity, Fragment and AndroidExtensionsBase owners nullable, typed access to seven views:
 * three BLTextViews, three DataPickerViews and one plain View. Every Activity and Fragment getter
 * casts its receiver to AndroidExtensionsBase and passes that same object to findViewByIdCached.
 * So all three forms of each property end in the same call and differ only in how they reach the
 * owner. Ids come from housemodule R, so each property compiles only while that module's layout
 * still declares the id.
 */
package kotlinx.android.synthetic.main.dialog_bottom_three_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView
import com.bradevik.elvalio.housemodule.R

// Views are resolved through the cache of the owner, which must implement AndroidExtensionsBase.
public val Activity.blt_tv_cancel: BLTextView?
	get() {
		// This is an unchecked cast. A Fragment or Activity that does not implement
		// AndroidExtensionsBase fails with ClassCastException when the property is read.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.blt_tv_cancel)
	}

public val Fragment.blt_tv_cancel: BLTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.blt_tv_cancel)
	}

/**
 * This is the form the Activity and Fragment getters reduce to, with the receiver serving as both
 * cache owner and lookup root.
 */
public val AndroidExtensionsBase.blt_tv_cancel: BLTextView?
	get() = findViewByIdCached<BLTextView>(this, R.id.blt_tv_cancel)

/**
 * R here is com.bradevik.elvalio.housemodule.R, unlike the coremodule R used for
 * dialog_bottom_sheet_list.
 */
public val Activity.blt_tv_confirm: BLTextView?
	get() {
		// These are the same cast-then-lookup steps as blt_tv_cancel, and only the id differs.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.blt_tv_confirm)
	}

public val Fragment.blt_tv_confirm: BLTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.blt_tv_confirm)
	}

public val AndroidExtensionsBase.blt_tv_confirm: BLTextView?
	get() = findViewByIdCached<BLTextView>(this, R.id.blt_tv_confirm)

/**
 * The three picker properties differ only in their id. If one is renamed or removed in the layout,
 * its R.id reference stops compiling in all three getters here and in the view package.
 */
public val Activity.data_picker_first: DataPickerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<DataPickerView>(base, R.id.data_picker_first)
	}

public val Fragment.data_picker_first: DataPickerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<DataPickerView>(base, R.id.data_picker_first)
	}

public val AndroidExtensionsBase.data_picker_first: DataPickerView?
	get() = findViewByIdCached<DataPickerView>(this, R.id.data_picker_first)

public val Activity.data_picker_second: DataPickerView?
	get() {
		val base = this as AndroidExtensionsBase
		// This getter casts like the others, so a non-AndroidExtensionsBase Fragment or Activity
		// fails here too.
		return base.findViewByIdCached<DataPickerView>(base, R.id.data_picker_second)
	}

public val Fragment.data_picker_second: DataPickerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<DataPickerView>(base, R.id.data_picker_second)
	}

public val AndroidExtensionsBase.data_picker_second: DataPickerView?
	get() = findViewByIdCached<DataPickerView>(this, R.id.data_picker_second)

public val Activity.data_picker_third: DataPickerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<DataPickerView>(base, R.id.data_picker_third)
	}

public val Fragment.data_picker_third: DataPickerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<DataPickerView>(base, R.id.data_picker_third)
	}

public val AndroidExtensionsBase.data_picker_third: DataPickerView?
	get() = findViewByIdCached<DataPickerView>(this, R.id.data_picker_third)

/**
 * The type is plain View, so callers get no text or picker methods without their own cast.
 */
public val Activity.view_background_bottom: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<View>(base, R.id.view_background_bottom)
	}

public val Fragment.view_background_bottom: View?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<View>(base, R.id.view_background_bottom)
	}

public val AndroidExtensionsBase.view_background_bottom: View?
	get() = findViewByIdCached<View>(this, R.id.view_background_bottom)

/**
 * The type is BLTextView, unlike view_background_bottom. Changing the layout element's class means
 * changing the type in all three getters and in the View-based property.
 */
public val Activity.view_background_top: BLTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.view_background_top)
	}

public val Fragment.view_background_top: BLTextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<BLTextView>(base, R.id.view_background_top)
	}

public val AndroidExtensionsBase.view_background_top: BLTextView?
	get() = findViewByIdCached<BLTextView>(this, R.id.view_background_top)
