/*
 * Filters album files by mime type; a non-empty include list overrides the exclude list.
 */
package com.elvalio.baseui.album.filter

import com.elvalio.baseui.entity.AlbumFile
import kotlinx.parcelize.Parcelize

/**
 * mimeType 过滤器，打开相册时可以指定只显示格式符合指定mimeType的文件
 */
@Parcelize
class AlbumMimeTypeFilter(
    private val includeMimeTypes: ArrayList<String>? = null,
    private val excludeMimeTypes: ArrayList<String>? = null,
) : AlbumFileFilter {
    /**
     * With both lists null or empty every file passes; include [image/png] admits only PNGs,
     * ignoring excludes.
     */
    override fun accept(albumFile: AlbumFile): Boolean =
        if (!includeMimeTypes.isNullOrEmpty()) {
            includeMimeTypes.contains(albumFile.mimeType)
        } else if (!excludeMimeTypes.isNullOrEmpty()) {
            !excludeMimeTypes.contains(albumFile.mimeType)
        } else true
}
