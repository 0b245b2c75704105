package com.bradevik.elvalio.housemodule.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.model.OnPlayProgressListener

/**
 * Plays a house's video inside a list row: the row hands its player, cover and play button to
 * bindViews, the screen hands the source to setVideoSource and starts, pauses and releases it as
 * the row scrolls in and out. A source with a URL plays the URL; one without plays the cloud video
 * (app id, file id, play token). The cover and play button show until playback starts and the play
 * button shows again on pause.
 */
class VideoHelper {
    private var player: SuperPlayerView? = null
    private var coverView: ImageView? = null
    private var playButton: ImageView? = null
    private var videoUrl: String? = null
    private var appId: String? = null
    private var fileId: String? = null
    private var token: String? = null
    private var started = false
    private var played = false
    private var muted = false
    private var onPlayTime: ((Long, Long) -> Unit)? = null

    /** Position and length of the video in seconds, as last reported by the player. */
    var currentTime = 0L
        private set
    var duration = 0L
        private set

    fun setVideoSource(context: Context?, url: String?, coverUrl: String?, appId: String?, fileId: String?, token: String?) {
        videoUrl = url
        this.appId = appId
        this.fileId = fileId
        this.token = token
        started = false
    }

    fun bindViews(player: SuperPlayerView?, coverView: ImageView?, playButton: ImageView?) {
        if (this.player !== player) {
            started = false
        }
        this.player = player
        this.coverView = coverView
        this.playButton = playButton
        player?.setOnPlayProgressListener(object : OnPlayProgressListener {
            override fun onPlayBegin() {
                coverView?.visibility = View.GONE
                playButton?.visibility = View.GONE
            }

            override fun onPlayPause() {
                playButton?.visibility = View.VISIBLE
            }

            override fun onPlayStop() {
                started = false
                coverView?.visibility = View.VISIBLE
                playButton?.visibility = View.VISIBLE
            }

            override fun onPlayProgress(current: Long, duration: Long) {
                currentTime = current / 1000
                this@VideoHelper.duration = duration / 1000
                onPlayTime?.invoke(currentTime, this@VideoHelper.duration)
            }
        })
    }

    fun setOnPlayTimeListener(listener: (Long, Long) -> Unit) {
        onPlayTime = listener
    }

    /** Whether the video was ever started on this screen. */
    fun isPlayed() = played

    fun startPlayback() {
        val player = player ?: return
        if (videoUrl.isNullOrEmpty() && fileId.isNullOrEmpty()) return
        playButton?.visibility = View.GONE
        if (started) {
            player.onResume()
        } else if (!videoUrl.isNullOrEmpty()) {
            player.play(videoUrl)
        } else {
            player.playWithModel(SuperPlayerModel().apply {
                appId = this@VideoHelper.appId?.toIntOrNull() ?: 0
                videoId = SuperPlayerVideoId().apply {
                    fileId = this@VideoHelper.fileId
                    pSign = token
                }
            })
        }
        started = true
        played = true
    }

    fun resumePlayback() = startPlayback()

    fun pausePlayer() {
        player?.onPause()
    }

    /** Resumes with the sound off (the detail page's autoplay). */
    fun muteAndResume() {
        muted = true
        startPlayback()
    }

    fun restoreVolume() {
        muted = false
    }

    fun release() {
        player?.resetPlayer()
        player = null
        coverView = null
        playButton = null
        started = false
    }
}
