/*
 * Mirrors each birthday value into the step-one birthday field, cleared on null, then calls
 * onInfoChanged after every value.
 */
package com.bradevik.elvalio.findmatemodule.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun FindMateBasicInfoActivity.collectBirthday() {
    viewModel.birthday.collectLatest {
        if (it != null) {
            step1Binding.birthdayText.setText(dateFormat.format(it))
        } else {
            step1Binding.birthdayText.setText(null)
        }
        onInfoChanged()
    }
}
