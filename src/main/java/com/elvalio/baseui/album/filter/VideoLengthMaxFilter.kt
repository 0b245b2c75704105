package com.elvalio.baseui.album.filter

import com.elvalio.baseui.entity.AlbumFile
import kotlinx.parcelize.Parcelize

/**
 * 视频长度过滤器
 */
@Parcelize
class VideoLengthMaxFilter(val maxVideoLength: Int) : AlbumFileFilter {
    // Media type 1 is always accepted; others must not exceed the maximum length.
    override fun accept(albumFile: AlbumFile): Boolean =
        albumFile.mediaType == 1
                || albumFile.duration <= maxVideoLength
}
