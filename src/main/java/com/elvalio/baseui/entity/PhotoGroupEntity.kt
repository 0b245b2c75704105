/*
 * Photo group id and name; the empty form gives 0 and null.
 */
package com.elvalio.baseui.entity

/**
 * 图片分组数据 类
 */
data class PhotoGroupEntity(
    var groupId: Int,
    var groupName: String?
) {

    constructor() : this(0, null)
}
