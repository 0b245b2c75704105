/*
 * Request code that ChooseBankCardActivity uses when launching AddBankCardActivity.
 */
@file:JvmName("ChooseBankCardActivityKt")

package com.bradevik.elvalio.minemodule.paymanage.ui

const val REQUEST_CODE_ADD_BANK_CARD = 1
