/*
 * Holds one read-only text field that starts as an empty string rather than null.
 */
package com.bradevik.elvalio.housemodule.bean

class FindHouseDemandEntity {

    val content_desc: String? = "" //租房需求的文案
}
