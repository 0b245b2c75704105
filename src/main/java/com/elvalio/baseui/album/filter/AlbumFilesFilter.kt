/*
 * Accepts any album file not found in the exclusion list, matched through AlbumFile equality.
 */
package com.elvalio.baseui.album.filter

import com.elvalio.baseui.entity.AlbumFile
import kotlinx.parcelize.Parcelize

/**
 * 自定义的剔除过滤器
 */
@Parcelize
class AlbumFilesFilter(private val excludesFiles: ArrayList<AlbumFile>) : AlbumFileFilter {
    override fun accept(albumFile: AlbumFile): Boolean = !excludesFiles.contains(albumFile)
}
