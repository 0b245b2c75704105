/*
 * View-receiver counterparts of the life pay detail properties, resolving each id with
 * findViewById on whatever view they are called on, with no need for AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_life_pay_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.github.mikephil.charting.charts.PieChart
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Each getter looks the id up again on every access. It yields null when the id is not in this
 * view's hierarchy and throws ClassCastException for a view of another type. pieChart reads
 * R.id.piechart.
 */
public val View.chooseMonthImg: ImageView?
	get() = findViewById(R.id.choose_month_img) as ImageView?

public val View.currentMonthSumTv: TextView?
	get() = findViewById(R.id.current_month_sum_tv) as TextView?

public val View.currentMonthTitle: TextView?
	get() = findViewById(R.id.current_month_title) as TextView?

public val View.emptyView: LinearLayout?
	get() = findViewById(R.id.empty_view) as LinearLayout?

public val View.lifePayList: ListView?
	get() = findViewById(R.id.life_pay_list) as ListView?

public val View.payDetailLl: LinearLayout?
	get() = findViewById(R.id.pay_detail_ll) as LinearLayout?

public val View.pieChart: PieChart?
	get() = findViewById(R.id.piechart) as PieChart?

public val View.toolBar: SimpleToolbar?
	get() = findViewById(R.id.tool_bar) as SimpleToolbar?
