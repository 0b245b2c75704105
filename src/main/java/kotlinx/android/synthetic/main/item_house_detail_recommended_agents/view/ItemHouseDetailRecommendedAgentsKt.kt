/*
 * Exposes the rvRecAgents view as a nullable property on any View, looked up with findViewById on
 * every read.
 */
@file:JvmName("ItemHouseDetailRecommendedAgentsKt")

package kotlinx.android.synthetic.main.item_house_detail_recommended_agents.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.housemodule.R

val View.rvRecAgents: NoScrollRecyclerView?
    get() = findViewById<View>(R.id.rvRecAgents) as NoScrollRecyclerView?
