package com.bradevik.elvalio.housemodule.bean

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes

/**
 * house_list为可发送的房源列表
 */
class ShowSendHouseResp(
    val house_list: List<NewHouseRes>?
)
