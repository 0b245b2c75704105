/*
 * Parcelable photo record with a local uri, a download path, flags, status, upload progress and
 * media type; extra1 to extra3 are views onto the extras map, so they are parceled along with it.
 */
package com.elvalio.baseui.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 图片数据 类
 */
@Parcelize
data class PhotoEntity(
    /**
     * 本地地址
     */
    var imageUri: Uri?,
    /**
     * 下载地址
     */
    var imagePath: String? = null,
    /**
     * 是否可删除
     */
    var canDelete: Boolean,
    /**
     * 是否被选中
     */
    var checked: Boolean,
    /**
     * 是否可被上传
     */
    var canUpload: Boolean,
    /**
     * 状态
     */
    var status: Int = 0,
    /**
     * 上传的进度
     */
    var uploadProgress: Int = 0,
    /**
     * 媒体类型
     */
    var mediaType: Int = 1,
    /**
     * 其他信息
     */
    val extras: HashMap<String, String?> = HashMap()
) : Parcelable {

    var extra1: String?
        get() = extras["extra1"]
        set(value) {
            // Assigning null keeps the key with a null value, so the getter returns null either
            // way.
            extras["extra1"] = value
        }

    var extra2: String?
        get() = extras["extra2"]
        set(value) {
            extras["extra2"] = value
        }

    var extra3: String?
        get() = extras["extra3"]
        set(value) {
            extras["extra3"] = value
        }

    /**
     * Empty record: both locations null, all three flags false, status and progress 0, mediaType
     * 1.
     */
    constructor() : this(null, null, false, false, false)
}
