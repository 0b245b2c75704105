/*
 * Accepts album files whose size lies within a range.
 */
package com.elvalio.baseui.album.filter

import com.elvalio.baseui.entity.AlbumFile
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

@Parcelize
class AlbumSizeFilter @JvmOverloads constructor(
    private val minSize: Long = 0,
    private val maxSize: Long = Long.MAX_VALUE
) : AlbumFileFilter {
    /**
     * Both bounds are inclusive: a size of exactly minSize or maxSize passes.
     */
    override fun accept(albumFile: AlbumFile): Boolean = albumFile.size in minSize..maxSize
}
