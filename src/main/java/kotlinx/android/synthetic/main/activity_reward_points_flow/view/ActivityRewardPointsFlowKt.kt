/*
 * Extension functions on View that look up the reward points flow screen's widgets by resource ID
 * from the mine module's R class, searching the receiver and its descendants. Each call walks the
 * hierarchy again and returns null when no view has that ID.
 */
package kotlinx.android.synthetic.main.activity_reward_points_flow.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public fun View.findGoExchangeBtn(): TextView? = findViewById(R.id.go_exchange_btn)

public fun View.findNoPointFlowLl(): LinearLayout? = findViewById(R.id.no_point_flow_ll)

public fun View.findPointsBg(): RelativeLayout? = findViewById(R.id.points_bg)

public fun View.findPointsFlowList(): ListView? = findViewById(R.id.points_flow_list)

public fun View.findPointsRule(): LinearLayout? = findViewById(R.id.points_rule)

public fun View.findRewardPointsCountTv(): TextView? = findViewById(R.id.reward_points_count_tv)

public fun View.findToolBar(): SimpleToolbar? = findViewById(R.id.tool_bar)
