/*
 * Stores the flag "1" under a key made from the house id and today's date, so reading that key
 * finds the flag only on the same day.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 按当天日期记录该房源的预定标记
 */
object VideoHouseDetailOrderTip : Function1<NewHouseDetailBean, Unit> {

	override fun invoke(houseDetail: NewHouseDetailBean) {
		SharedPreUtil.putImageInfo(
			"order_${houseDetail.house_id}_${SimpleDateFormat("yMd", Locale.getDefault()).format(Date())}",
			"1"
		)
	}
}
