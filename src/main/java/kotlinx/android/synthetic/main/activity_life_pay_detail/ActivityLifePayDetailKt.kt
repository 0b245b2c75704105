/*
 * Typed, nullable properties for the life pay detail screen's widgets, each defined three times:
 * on Activity, on Fragment and on AndroidExtensionsBase. The Activity and Fragment forms cast
 * their receiver to AndroidExtensionsBase and call its e with the resource id, just as the base
 * form does directly. Each result is then cast to the widget type. Every property name maps to one
 * id, and the same ids are used by the View properties in the view package below.
 */
package kotlinx.android.synthetic.main.activity_life_pay_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.github.mikephil.charting.charts.PieChart
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.chooseMonthImg: ImageView?
	get() {
		// The Activity must implement AndroidExtensionsBase, or this cast throws
		// ClassCastException before any lookup is tried.
		val base = this as AndroidExtensionsBase
		// The base is both the receiver and the first argument of e. A null result stays null
		// through the nullable cast, but a non-null result of another type throws
		// ClassCastException.
		return base.e(base, R.id.choose_month_img) as ImageView?
	}

/**
 * Follows the same route as the Activity getter, so the Fragment must also implement
 * AndroidExtensionsBase.
 */
public val Fragment.chooseMonthImg: ImageView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.choose_month_img) as ImageView?
	}

/**
 * The Activity and Fragment getters of this name reduce to this form, which passes itself to e.
 */
public val AndroidExtensionsBase.chooseMonthImg: ImageView?
	get() = e(this, R.id.choose_month_img) as ImageView?
public val Activity.currentMonthSumTv: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.current_month_sum_tv) as TextView?
	}

public val Fragment.currentMonthSumTv: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.current_month_sum_tv) as TextView?
	}

public val AndroidExtensionsBase.currentMonthSumTv: TextView?
	get() = e(this, R.id.current_month_sum_tv) as TextView?
public val Activity.currentMonthTitle: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.current_month_title) as TextView?
	}

public val Fragment.currentMonthTitle: TextView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.current_month_title) as TextView?
	}

public val AndroidExtensionsBase.currentMonthTitle: TextView?
	get() = e(this, R.id.current_month_title) as TextView?
public val Activity.emptyView: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.empty_view) as LinearLayout?
	}

public val Fragment.emptyView: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.empty_view) as LinearLayout?
	}

public val AndroidExtensionsBase.emptyView: LinearLayout?
	get() = e(this, R.id.empty_view) as LinearLayout?
public val Activity.lifePayList: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.life_pay_list) as ListView?
	}

public val Fragment.lifePayList: ListView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.life_pay_list) as ListView?
	}

public val AndroidExtensionsBase.lifePayList: ListView?
	get() = e(this, R.id.life_pay_list) as ListView?
public val Activity.payDetailLl: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.pay_detail_ll) as LinearLayout?
	}

public val Fragment.payDetailLl: LinearLayout?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.pay_detail_ll) as LinearLayout?
	}

public val AndroidExtensionsBase.payDetailLl: LinearLayout?
	get() = e(this, R.id.pay_detail_ll) as LinearLayout?
public val Activity.pieChart: PieChart?
	get() {
		val base = this as AndroidExtensionsBase
		// The property is called pieChart, but the id it reads is R.id.piechart in lower case, so
		// renaming the property must leave that id as it is.
		return base.e(base, R.id.piechart) as PieChart?
	}

public val Fragment.pieChart: PieChart?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.piechart) as PieChart?
	}

public val AndroidExtensionsBase.pieChart: PieChart?
	get() = e(this, R.id.piechart) as PieChart?
public val Activity.toolBar: SimpleToolbar?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tool_bar) as SimpleToolbar?
	}

public val Fragment.toolBar: SimpleToolbar?
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tool_bar) as SimpleToolbar?
	}

/**
 * toolBar with R.id.tool_bar also exists as a View property in both view packages, alongside this
 * Activity, Fragment and base trio.
 */
public val AndroidExtensionsBase.toolBar: SimpleToolbar?
	get() = e(this, R.id.tool_bar) as SimpleToolbar?
