/*
 * Nullable read-only fields describing a renewal reservation: subdistrict name and address, term,
 * room detail, notice and introduction.
 */
package com.bradevik.elvalio.lifemodule.bean

/**
 * 续约-预约详情 Entity
 */
class RenewReserveDetailEntity {
    val subdistrict_name: String? = null
    val subdistrict_address: String? = null
    val renew_term: String? = null
    val room_detail: String? = null
    val notice: String? = null
    val renew_introduce: String? = null
}
