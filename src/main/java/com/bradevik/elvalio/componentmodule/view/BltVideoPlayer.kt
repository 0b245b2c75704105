/*
 * Hosts a Tencent VOD player in a frame that stacks a cover image, the video surface, a centred
 * play icon and a bottom seek bar, with later children drawn above earlier ones. Callers start
 * media by URL or by app id, file id and signature, then steer it with pause, resume, seek and
 * loop calls. The player reports back through onPlayEvent. That handler records prepared state,
 * mirrors progress onto the seek bar, restarts looped media and forwards events to the listener
 * properties. The prepared, stopped, autoPlay and loop flags are shared between the public calls
 * and that handler.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.elvalio.baseui.dpToPx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayInfoParams
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.coremodule.R

import kotlin.math.roundToLong

class BltVideoPlayer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ITXVodPlayListener {

  /**
   * Read on event 2013 to decide whether to resume. pausePlayback clears it and resumePlayback
   * sets it, so a manual pause blocks a later automatic start.
   */
  var autoPlay = false
  /**
   * The setter applies to the player at once, and event 2013 applies it again after each
   * preparation.
   */
  var muteMode = false
    set(value) {
      field = value
      player.setMute(value)
    }

  var onVideoPrepareListener: ((BltVideoPlayer) -> Unit)? = null
  var onProgressChangeListener: ((BltVideoPlayer, Int, Int) -> Unit)? = null
  var onVideoPlayEndListener: ((BltVideoPlayer) -> Unit)? = null
  var onVideoPlayErrorListener: ((BltVideoPlayer) -> Unit)? = null
  var onSeekbarDragListener: ((startMs: Long, offsetMs: Long, durationMs: Long) -> Unit)? = null

  val isPrepared get() = prepared

  /**
   * Must stay above videoView, whose initializer hands its surface to this player.
   */
  private val player = createPlayer()
  private val coverView: ImageView = AppCompatImageView(context).apply {
    layoutParams = LayoutParams(-1, -1)
    setBackgroundColor(Color.BLACK)
    addView(this)
  }
  private val videoView: TXCloudVideoView = TXCloudVideoView(context).apply {
    layoutParams = LayoutParams(-1, -1)
    player.setPlayerView(this)
    this@BltVideoPlayer.addView(this)
  }
  private val playIconView: ImageView = AppCompatImageView(context).apply {
    setImageResource(R.drawable.ic_blt_video_player_play)
    contentDescription = "播放"
    layoutParams = LayoutParams(-2, -2).apply {
      gravity = Gravity.CENTER
      marginStart = 8.dpToPx().toInt()
      marginEnd = 8.dpToPx().toInt()
    }
    visibility = INVISIBLE
    addView(this)
    setOnClickListener {
      this@BltVideoPlayer.onPlayIconClick(videoPlayer = this@BltVideoPlayer, view = this)
    }
  }
  /**
   * Declared before seekBar because property initializers run in order and the bar is built with
   * this themed context.
   */
  private val themeContext =
    ContextThemeWrapper(context, R.style.HouseTiktokSeekbar)
  private val seekBar: PointSeekBar = PointSeekBar(themeContext).apply {
    visibility = GONE
    layoutParams = LayoutParams(-1, 50.dpToPx().toInt()).apply {
      val horizontalMargin = 5.dpToPx().toInt()
      setMargins(horizontalMargin, 0, horizontalMargin, 4.dpToPx().toInt())
      gravity = Gravity.BOTTOM
    }
    setmThumbDrawable(R.drawable.superplayer_ic_vod_thumb)
    setProgressColorRes(R.color.pick_white)
    setMax(100)
    this@BltVideoPlayer.addView(this)
    setOnSeekBarChangeListener(object : PointSeekBar.OnSeekBarChangeListener {
      private var progressAtStart: Int = 0
      private var positionAtStart: Long = 0
      override fun onProgressChanged(seekBar: PointSeekBar, progress: Int, fromUser: Boolean) {
        // Seeks only for user drags, only while not stopped, and only once a progress event has
        // supplied a duration. The target is duration in ms times progress over 100000; for
        // example, 30000 ms at 50 gives 15.
        if (fromUser && !stopped) {
          if (lastDurationMs > 0) {
            player.seek(lastDurationMs * 1f * progress / 100 / 1000)
          }
        }
      }

      override fun onStartTrackingTouch(seekBar: PointSeekBar) {
        // Pauses for the drag and records where it began, scaled the same way (for example,
        // progress 40 of 30000 ms gives 12).
        player.pause()
        progressAtStart = seekBar.progress
        positionAtStart = seekBar.progress.times((lastDurationMs * 1f)).div(100.0).div(1000.0)
          .roundToLong()
      }

      override fun onStopTrackingTouch(seekBar: PointSeekBar) {
        // Resumes whether or not playback was running before the drag. The offset uses the same
        // scale: moving from progress 40 to 52 over 30000 ms gives 3.6, which rounds to 4.
        player.resume()
        val offsetScale = (seekBar.progress - progressAtStart)
          .toDouble()
          .div(100.0)
          .div(1000.0)
        onSeekbarDragListener?.invoke(
          positionAtStart,
          offsetScale.times(lastDurationMs).roundToLong(),
          lastDurationMs.toLong()
        )
      }
    })
  }

  private var loop = false
  private var prepared = false
  private var stopped = false
  private var currentUrl: String? = null
  private var currentModel: VideoModel? = null
  /**
   * Set only from progress events and never cleared by new play calls, so the seek-bar math uses
   * the last known duration.
   */
  private var lastDurationMs: Int = 0

  @Volatile
  var progressMs: Int = 0
    private set

  @Volatile
  var durationMs: Int = 0
    private set

  init {
    setOnClickListener(::onPlayerClick)
  }

  private fun createPlayer(): TXVodPlayer {
    return TXVodPlayer(context)
      .apply {
        setRenderRotation(0)
        setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        setVodListener(this@BltVideoPlayer)
        enableHardwareDecode(true)
        TXVodPlayConfig().apply {
          setCacheFolderPath(context.cacheDir.absolutePath + "/txcache")
          setMaxCacheItems(5)
          setProgressInterval(50)
          setMaxPreloadSize(2)
        }.let(::setConfig)

        setAutoPlay(false)
      }
  }

  /**
   * Restarts only when the URL differs. playVideo and stopPlayback both clear currentUrl, so the
   * same URL plays again after either one.
   */
  fun playUrl(url: String) {
    if (currentUrl != url) {
      currentUrl = url
      currentModel = null
      prepared = false
      stopped = false
      player.startPlay(url)
    }
  }

  /**
   * Model equality decides whether to restart, and the player receives the model's app id, file id
   * and signature.
   */
  fun playVideo(model: VideoModel) {
    if (currentModel != model) {
      currentUrl = null
      prepared = false
      stopped = false
      currentModel = model
      val txPlayInfoParams =
        TXPlayInfoParams(model.appId, model.fileId, model.pSign)
      player.startPlay(txPlayInfoParams)
    }
  }

  /**
   * Clearing both sources lets the next playUrl or playVideo restart even with the same input.
   * stopped blocks seek-bar seeks until then.
   */
  fun stopPlayback(needClearLastImg: Boolean = false) {
    stopped = true
    currentUrl = null
    currentModel = null
    videoView.onDestroy()
    player.stopPlay(needClearLastImg)
  }

  fun pausePlayback() {
    autoPlay = false
    player.pause()
    playIconView.visibility = View.VISIBLE
  }

  fun resumePlayback() {
    autoPlay = true
    player.resume()
  }

  fun setIsLoop(isLoop: Boolean) {
    // The player's own looping stays off. The progress handler does the looping instead, seeking
    // to 0 when progress reaches the duration.
    player.setLoop(false)
    loop = isLoop
  }

  fun setCoverUrl(url: String?) {
    // Clears any pending or shown image first, so a null or blank URL leaves only the black
    // background.
    GlideApp.with(context).clear(coverView)
    if (url?.isNotBlank() == true) {
      GlideApp.with(context).load(url).dontAnimate().fitCenter().into(coverView)
    }
  }

  fun setPlayIcon(@DrawableRes iconRes: Int) {
    playIconView.setImageResource(iconRes)
  }

  fun setPlayIconGravity(gravity: Int) {
    val layoutParams = (playIconView.layoutParams as LayoutParams)
    layoutParams.gravity = gravity
    playIconView.layoutParams = layoutParams
  }

  fun setRenderMode(renderMode: Int) {
    player.setRenderMode(renderMode)
  }

  override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle?) {
    when (event) {
      2003 -> { //视频第一帧加载成功
        prepared = true
        playIconView.visibility = View.INVISIBLE
      }
      2004 -> {
        prepared = true
        // Hides the play icon after a 100 ms delay posted on the cover view.
        coverView.postDelayed({
          hidePlayIcon()
        }, 100)
      }
      2005 -> {
        if (param == null) return
        val progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
        val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS)
        // Reports that repeat the same progress and duration are dropped, so the listeners and the
        // bar see only changes.
        if (progressMs != progress || durationMs != duration) {
          progressMs = progress
          durationMs = duration
          lastDurationMs = duration
          // Percent of duration; for example, 12000 of 30000 ms gives 40.
          seekBar.progress = (progress * 100f / duration).toInt()
          onProgressChangeListener?.invoke(this, progress, duration)
          // Requires a positive duration, so an empty report never triggers the loop restart.
          if (loop && progress == duration && duration > 0) {
            player.seek(0)
            player.resume()
          }
        }
      }

      2013 -> {
        prepared = true
        onVideoPrepareListener?.invoke(this)
        //自动播放
        if (autoPlay) {
          // Resumes only when autoPlay is set, since the player itself was created with auto play
          // off.
          resumePlayback()
        }
        //静音
        this.player.setMute(muteMode)
      }

      2006 -> { //视频播放结束
        playIconView.visibility = View.VISIBLE
        onVideoPlayEndListener?.invoke(this)
      }

      -2301 -> { //视频播放失败
        playIconView.visibility = View.VISIBLE
        onVideoPlayErrorListener?.invoke(this)
      }

      2009 -> {

      }
    }
  }

  override fun onNetStatus(player: TXVodPlayer?, param: Bundle?) {
  }

  fun seekTo(value: Int) {
    // Zeroing progressMs makes the next progress event count as a change, so the bar and listener
    // refresh even if the position repeats.
    progressMs = 0
    player.seek(value)
  }

  fun seekToSeconds(value: Float) {
    player.seek(value)
  }

  @SensorsDataInstrumented
  private fun onPlayerClick(view: View) {
    val videoPlayer = this
    // Toggles based on the player's current playing state, and shows the icon only while paused.
    if (videoPlayer.player.isPlaying) {
      videoPlayer.player.pause()
      videoPlayer.playIconView.visibility = View.VISIBLE
    } else {
      videoPlayer.player.resume()
      videoPlayer.playIconView.visibility = View.INVISIBLE
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  @SensorsDataInstrumented
  private fun onPlayIconClick(videoPlayer: BltVideoPlayer, view: View) {
    if (view.visibility == View.VISIBLE) {
      videoPlayer.player.resume()
      view.visibility = View.INVISIBLE
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  private fun hidePlayIcon() {
    playIconView.visibility = View.INVISIBLE
  }

  /**
   * Replaces the default icon handler, so onPlayIconClick no longer runs for the icon.
   */
  fun setOnPlayButtonClickListener(onClickListener: OnClickListener?) {
    playIconView.setOnClickListener(onClickListener)
  }

  fun setSeekbarVisible(boolean: Boolean) {
    seekBar.visibility = if (boolean) View.VISIBLE else View.GONE
  }


}
