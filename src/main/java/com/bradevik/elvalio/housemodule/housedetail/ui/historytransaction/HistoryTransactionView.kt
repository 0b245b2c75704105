/*
 * Declares the callbacks a presenter uses to hand results back to the screen. Each show method
 * takes a nullable bean, so implementations must cope with a missing result.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.bradevik.elvalio.coremodule.common.bean.NewCommunityHouseBean
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import com.bradevik.elvalio.housemodule.bean.SubAreaHistoryTopBean

interface HistoryTransactionView {
    fun showCommunityHouses(result: NewCommunityHouseBean?)

    fun showSubAreaTop(result: SubAreaHistoryTopBean?, isSubRequest: Boolean)

    fun openSkillGroup(skillGroupId: String)

    fun hideLoading()

    fun showCommunityRanking(result: NewCommunityHouseBean?)

    fun showSubHistory(result: NewHouseDetailBean.SubHistory?)
}
