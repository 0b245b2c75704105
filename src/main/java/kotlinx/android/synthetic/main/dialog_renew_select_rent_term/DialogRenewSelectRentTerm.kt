/*
 * Exposes twelve views of the dialog_renew_select_rent_term layout as extension properties on
 * Activity, Fragment and AndroidExtensionsBase, using ids from the lifemodule R class. Every
 * Activity and Fragment getter follows one pattern. It casts the receiver to AndroidExtensionsBase
 * and calls e on it with that same object and the view id, giving the view class as the type
 * argument. The AndroidExtensionsBase getters make that call on themselves with no cast. Each read
 * repeats the call, and no getter depends on another or on call order.
 */
package kotlinx.android.synthetic.main.dialog_renew_select_rent_term

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

val Activity.tvCancel: TextView
	get() {
		// An Activity that does not implement AndroidExtensionsBase fails here with
		// ClassCastException before any lookup.
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tvCancel)
	}

val Fragment.tvCancel: TextView
	get() {
		// The Fragment itself is cast, not its host Activity or its root view, so the Fragment
		// class must implement AndroidExtensionsBase.
		val base = this as AndroidExtensionsBase
		return base.e<TextView>(base, R.id.tvCancel)
	}

val AndroidExtensionsBase.tvCancel: TextView
	get() = e<TextView>(this, R.id.tvCancel)

/**
 * flPage1 is declared as LinearLayout and e receives that type argument, so callers get
 * LinearLayout members without a further cast.
 */
val Activity.flPage1: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.flPage1)
	}

val Fragment.flPage1: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.flPage1)
	}

val AndroidExtensionsBase.flPage1: LinearLayout
	get() = e<LinearLayout>(this, R.id.flPage1)

/**
 * BltTextView comes from componentmodule while the id comes from lifemodule R. The six BltTextView
 * getters in this file differ only in the id they pass.
 */
val Activity.bltTvTitle: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvTitle)
	}

val Fragment.bltTvTitle: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvTitle)
	}

val AndroidExtensionsBase.bltTvTitle: BltTextView
	get() = e<BltTextView>(this, R.id.bltTvTitle)

val Activity.bltTvChooseRentTermTitle: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvChooseRentTermTitle)
	}

val Fragment.bltTvChooseRentTermTitle: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvChooseRentTermTitle)
	}

val AndroidExtensionsBase.bltTvChooseRentTermTitle: BltTextView
	get() = e<BltTextView>(this, R.id.bltTvChooseRentTermTitle)

val Activity.llContainer1: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.llContainer1)
	}

val Fragment.llContainer1: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.llContainer1)
	}

val AndroidExtensionsBase.llContainer1: LinearLayout
	get() = e<LinearLayout>(this, R.id.llContainer1)

/**
 * Returns the RecyclerView alone; the getter sets no adapter or layout manager, so callers must do
 * that before items appear.
 */
val Activity.rvMonths: RecyclerView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<RecyclerView>(base, R.id.rvMonths)
	}

val Fragment.rvMonths: RecyclerView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<RecyclerView>(base, R.id.rvMonths)
	}

val AndroidExtensionsBase.rvMonths: RecyclerView
	get() = e<RecyclerView>(this, R.id.rvMonths)

val Activity.bltTvChooseRentTerm: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvChooseRentTerm)
	}

val Fragment.bltTvChooseRentTerm: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvChooseRentTerm)
	}

val AndroidExtensionsBase.bltTvChooseRentTerm: BltTextView
	get() = e<BltTextView>(this, R.id.bltTvChooseRentTerm)

val Activity.flPage2: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.flPage2)
	}

val Fragment.flPage2: LinearLayout
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<LinearLayout>(base, R.id.flPage2)
	}

val AndroidExtensionsBase.flPage2: LinearLayout
	get() = e<LinearLayout>(this, R.id.flPage2)

/**
 * Typed as the platform ViewSwitcher, so callers reach showNext and showPrevious directly; reading
 * this property does not change which child is shown.
 */
val Activity.viewSwitcher: ViewSwitcher
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ViewSwitcher>(base, R.id.viewSwitcher)
	}

val Fragment.viewSwitcher: ViewSwitcher
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<ViewSwitcher>(base, R.id.viewSwitcher)
	}

val AndroidExtensionsBase.viewSwitcher: ViewSwitcher
	get() = e<ViewSwitcher>(this, R.id.viewSwitcher)

val Activity.bltTvTime: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvTime)
	}

val Fragment.bltTvTime: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvTime)
	}

val AndroidExtensionsBase.bltTvTime: BltTextView
	get() = e<BltTextView>(this, R.id.bltTvTime)

val Activity.bltTvTerm: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvTerm)
	}

val Fragment.bltTvTerm: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvTerm)
	}

val AndroidExtensionsBase.bltTvTerm: BltTextView
	get() = e<BltTextView>(this, R.id.bltTvTerm)

val Activity.bltTvConfirm: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvConfirm)
	}

val Fragment.bltTvConfirm: BltTextView
	get() {
		val base = this as AndroidExtensionsBase
		return base.e<BltTextView>(base, R.id.bltTvConfirm)
	}

/**
 * Last of the twelve. Adding a view to this layout means adding all three forms, each with the new
 * id and its view class as the type argument.
 */
val AndroidExtensionsBase.bltTvConfirm: BltTextView
	get() = e<BltTextView>(this, R.id.bltTvConfirm)
