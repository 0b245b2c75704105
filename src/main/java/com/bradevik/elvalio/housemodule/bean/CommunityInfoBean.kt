/*
 * Holds a community id and address, plus a selection flag that starts false.
 */
package com.bradevik.elvalio.housemodule.bean

class CommunityInfoBean {
    var communityId: String? = ""
    var isSelected = false
    var address: String? = ""
}
