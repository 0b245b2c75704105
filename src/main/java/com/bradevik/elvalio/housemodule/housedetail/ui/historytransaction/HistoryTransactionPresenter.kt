/*
 * Declares the operations a presenter for this screen must offer. The loading calls take request
 * parameters as a HashMap<String, Any>, together with a page string, a sub-request flag, or
 * time-type and hire-way filter strings. Three consultation entry points each take consult text.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import java.util.HashMap

interface HistoryTransactionPresenter {
    fun loadPageData(page: String, params: HashMap<String, Any>)

    fun startConsult(consultText: String, isOnlineChat: Boolean)

    fun consult(consultText: String)

    fun consultHouse(consultText: String, houseId: String?, consultTxt: String?)

    fun requestPage(params: HashMap<String, Any>, page: String)

    fun loadSubHistory(param: HashMap<String, Any>, isSubRequest: Boolean)

    fun requestHistoryByFilter(
        showLoading: Boolean,
        params: HashMap<String, Any>,
        timeType: String,
        hireWay: String
    )
}
