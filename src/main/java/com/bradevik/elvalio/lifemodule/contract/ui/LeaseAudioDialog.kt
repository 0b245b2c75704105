/*
 * Streams an audio clip from the URL in the fragment arguments, shows its loading state, progress
 * bar and elapsed time, and lets the confirm button run confirmAction only after the clip has
 * played to the end. onViewCreated reads the arguments and builds a MediaPlayer that prepares
 * asynchronously. Once prepared, a 50 ms Rx timer refreshes the progress views. The flags loading,
 * prepared, paused, playWhenReady and finished are shared by the player callbacks and onClick,
 * which use them to choose between retrying preparation, starting and pausing. onDestroyView stops
 * the timer and releases the player.
 */
package com.bradevik.elvalio.lifemodule.contract.ui

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.lifemodule.R
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.dialog_lease_dingjing_audio.*
import okhttp3.internal.format
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 *
 * 合同模块
 */

class LeaseAudioDialog : DialogFragment(), View.OnClickListener, AndroidExtensions by AndroidExtensionsImpl() {

    private val views: com.kanyun.kace.AndroidExtensionsBase get() = this

    private var mediaPlayer: MediaPlayer? = null

    private var subscription: Subscription? = null

    private var audioUrl: String? = null

    /**
     * Set only by onPrepared; while it is false, a tap on play re-runs preparation instead of
     * starting or pausing.
     */
    private var prepared: Boolean = false

    /**
     * True while preparation is pending, so onPlayError can tell a load failure from a failure
     * during playback.
     */
    private var loading = false

    /**
     * Set when play is tapped before preparation ends, so onPlayerReady starts playback on its
     * own.
     */
    private var playWhenReady = false

    private var paused = false

    /**
     * Set by onCompletion and never cleared here, so one full play-through unlocks confirm for the
     * rest of the dialog's life.
     */
    private var finished: Boolean = false

    var confirmAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog dismisses at once, because none of its fields, confirmAction
        // included, are saved.
        savedInstanceState?.let {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_lease_dingjing_audio, container, false)
    }

    override fun onDestroyView() {
        // The timer is stopped before release so that a later tick cannot query a released player.
        subscription?.unsubscribe()
        mediaPlayer?.apply {
            try {
                stop()
            } catch (e: IllegalStateException) {
                //出错状态下停止会抛异常，直接释放
            }
            release()
        }
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        audioUrl = arguments?.getString("audioUrl")
        val confirmText = arguments?.getString("confirmText")
        // Without arguments this is null, and the close icon stays visible because only an
        // explicit false hides it.
        val showClose = arguments?.getBoolean("showClose", true)
        if (!confirmText.isNullOrEmpty()) {
            views.blt_tv_agree.text = confirmText
        }
        if (showClose == false) {
            views.iv_close.visibility = View.GONE
        }
        views.iconFontView_play.setOnClickListener(this)
        views.blt_tv_agree.setOnClickListener(this)
        views.iv_close.setOnClickListener(this)
        views.progress_bar_loading.setOnClickListener(this)
        loading = true

        // A null or empty URL leaves mediaPlayer null, and play taps then return early.
        audioUrl?.takeIf { it.isNotEmpty() }?.let {
            mediaPlayer = createPlayer(it)
        }
    }

    private fun createPlayer(audioUrl: String): MediaPlayer {
        return MediaPlayer().apply {
            setDataSource(audioUrl)
            prepareAsync(this)
            setOnPreparedListener {
                onPrepared(it)
            }
            // Returning true marks the error as handled, so MediaPlayer does not fall through to
            // the completion listener and finished stays unset.
            setOnErrorListener { mp, what, extra ->
                onPlayError(this, mp, what, extra)
            }
            setOnCompletionListener {
                onCompletion(it)
            }
        }
    }

    private fun onCompletion(it: MediaPlayer) {
        finished = true
        paused = false
        views.iconFontView_play.setText(R.string.blt_bofang1)
    }

    private fun onPlayError(
        mediaPlayer: MediaPlayer,
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        // If loading is still true, the error arrived before preparation finished.
        if (loading) {
            showInitError()
        } else {
            showPlayError(mediaPlayer)
        }
        return true
    }

    private fun onPrepared(it: MediaPlayer) {
        loading = false
        prepared = true
        onPlayerReady(it)
    }

    @SuppressLint("SetTextI18n")
    private fun onPlayerReady(mediaPlayer: MediaPlayer) {
        views.progress_bar_loading.visibility = View.GONE
        views.iconFontView_play.visibility = View.VISIBLE
        // Rounds milliseconds to whole seconds, e.g. 65400 ms gives 65 and the label "0:00/0:65",
        // since the minutes digit is fixed text.
        val audioDuration =
            (mediaPlayer.duration / 1000.0f).roundToInt()
        views.tv_audio_time.text = format("0:00/0:%02d", audioDuration)
        // Ticks every 50 ms on the main thread until onDestroyView unsubscribes it.
        subscription = Observable.interval(50L, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe {
            val currentPlayer = this.mediaPlayer
            // With no player, only this tick is skipped.
            val currentPosition = currentPlayer?.currentPosition ?: return@subscribe
            val duration = currentPlayer.duration
            // Percent from 0 to 100, e.g. 30000 of 60000 ms gives 50.0.
            val progress = currentPosition.toFloat() / duration * 100
            views.audioProgressView.progress = progress
            val audioDuration =
                (currentPlayer.duration / 1000.0f).roundToInt()
            val currentTime =
                (currentPlayer.currentPosition / 1000.0f).roundToInt()
            views.tv_audio_time.text = format(
                "0:%02d/0:%02d",
                currentTime,
                audioDuration
            )
        }
        // Autoplay happens only if the user tapped play while loading.
        if (playWhenReady) {
            mediaPlayer.start()
        }
    }

    private fun prepareAsync(mediaPlayer: MediaPlayer) {
        try {
            // A synchronous throw, such as IllegalStateException from a wrong player state, ends
            // in showInitError.
            mediaPlayer.prepareAsync()
            views.progress_bar_loading.visibility = View.VISIBLE
            views.iconFontView_play.visibility = View.GONE
        } catch (e: Exception) {
            showInitError()
        }
    }

    private fun showInitError() {
        loading = false
        views.progress_bar_loading.visibility = View.GONE
        views.iconFontView_play.visibility = View.VISIBLE
        ToastUtil.showError("初始化播放失败，请检查您的网络")
    }

    private fun showPlayError(mediaPlayer: MediaPlayer) {
        ToastUtil.showError("播放出错,请检查网络")
        pausePlayback(mediaPlayer)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconFontView_play -> {
                val mediaPlayer = mediaPlayer
                if (mediaPlayer == null) {
                    return
                }
                // Not prepared means either still loading, where it just requests autoplay, or a
                // failed attempt, which first resets the player and sets the source again.
                if (!prepared) {
                    if (!loading) {
                        try {
                            mediaPlayer.reset()
                            // A null URL returns from onClick entirely, before loading is set.
                            mediaPlayer.setDataSource(audioUrl ?: return)
                        } catch (e: Exception) {
                            //失败时由下方prepareAsync提示初始化错误
                        }
                        loading = true
                    }
                    prepareAsync(mediaPlayer)
                    playWhenReady = true
                    return
                }
                // Covers both resuming from pause and replaying after completion, when isPlaying
                // is false.
                if (paused || !mediaPlayer.isPlaying) {
                    startPlayback(mediaPlayer)
                } else {
                    pausePlayback(mediaPlayer)
                }
            }
            R.id.blt_tv_agree -> {
                // Signing is refused until the clip has completed at least once.
                if (!finished) {
                    ToastUtil.show("请听完语音提示后再进行签约")
                } else {
                    confirmAction?.invoke()
                }
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
    private fun startPlayback(mediaPlayer: MediaPlayer) {
        // State and icon switch before start(); if start() throws, showPlayError puts them back to
        // paused.
        paused = false
        views.iconFontView_play.setText(R.string.blt_zanting)
        try {
            mediaPlayer.start()
        } catch (e: Exception) {
            showPlayError(mediaPlayer)
        }
    }

    private fun pausePlayback(mediaPlayer: MediaPlayer) {
        // paused is set even when pause() throws and the exception is swallowed.
        paused = true
        views.iconFontView_play.setText(R.string.blt_bofang1)
        try {
            mediaPlayer.pause()
        } catch (e: Exception) {
            //暂停失败时忽略异常
        }
    }

}
