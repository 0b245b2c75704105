/*
 * Holds a media type and a maximum selection count for PickVisualMedia, built through Builder or
 * createRequest.
 */
package com.elvalio.baseui.album.result

//选择请求类
class PickVisualMediaRequest {

    //选择资源类型，默认混合类型
    var mediaType: PickVisualMedia.VisualMediaType
    //最大选择数
    var maxSelectSize: Int

    init {
        maxSelectSize = 1
        mediaType = PickVisualMedia.ImageAndVideo
    }

    //Builder设计模式
    class Builder {

        private var mediaType : PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
        /**
         * The plain constructor starts at 1, but the builder starts at 0. A request built without
         * setMaxSelectSize therefore carries 0, which PickVisualMedia treats like 1 by adding no
         * max extra.
         */
        private var maxSelectSize : Int = 0

        fun build(): PickVisualMediaRequest {
            val request = PickVisualMediaRequest()
            request.mediaType = mediaType
            request.maxSelectSize = maxSelectSize
            return request
        }

        fun setMediaType(mediaType: PickVisualMedia.VisualMediaType): Builder {
            this.mediaType = mediaType
            return this
        }

        fun setMaxSelectSize(maxSelectSize: Int) : Builder {
            this.maxSelectSize = maxSelectSize
            return this
        }
    }

}

//构建选择请求，默认混合类型
fun createRequest(
    mediaType: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo,
    maxSelectSize: Int
) : PickVisualMediaRequest {
    // maxSelectSize has no default and must be passed; createRequest(maxSelectSize = 9) gives a
    // mixed image and video request for up to nine items.
    return PickVisualMediaRequest.Builder()
        .setMediaType(mediaType)
        .setMaxSelectSize(maxSelectSize)
        .build()
}
