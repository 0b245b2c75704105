/*
 * Carries only one nullable module_url string, set at construction.
 */
package com.bradevik.elvalio.housemodule.bean

class QuickAskJumpResp(
        val module_url: String?
)
