/*
 * A single shared callback that takes the rent string and ignores it.
 */
package com.bradevik.elvalio.findmatemodule.ui

object MonthRentCallback : (String) -> Unit {
    override fun invoke(rent: String) {
        // 无需处理
    }
}
