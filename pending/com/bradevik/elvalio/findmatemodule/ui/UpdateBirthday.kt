/*
 * Formats a date as year-month-day text and emits a copy of the current user info carrying it.
 */
package com.bradevik.elvalio.findmatemodule.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 更新生日
 */
suspend fun FindMateEditUserInfoActivity.FindMateEditUserInfoViewModel.emitBirthday(time: Date) {
    val birthday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(time)
    userInfoFlow.emit(userInfoFlow.value?.copy(birthday = birthday))
}
