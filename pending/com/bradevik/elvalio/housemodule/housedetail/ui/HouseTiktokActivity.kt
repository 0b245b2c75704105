package com.bradevik.elvalio.housemodule.housedetail.ui

/**
 * A top-level compile-time constant, so its value is inlined wherever it is used.
 */
const val tiktokType: Int = 1
