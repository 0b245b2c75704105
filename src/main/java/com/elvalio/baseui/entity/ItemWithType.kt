package com.elvalio.baseui.entity

/**
 * 列表中带 类型 的 类
 * item 对应 数据
 * itemType 对应数据类型
 */
data class ItemWithType<T>(val item: T?, val itemType: Int = 0)
