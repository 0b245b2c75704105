/*
 * Holds an app id, a file id and a pSign for one video.
 */
package com.bradevik.elvalio.componentmodule.view

data class VideoModel(val appId: Int, val fileId: String, val pSign: String)
