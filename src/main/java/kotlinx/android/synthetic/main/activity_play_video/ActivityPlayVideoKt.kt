/*
 * Exposes the play-video layout's progress bar, super player and video view as typed read-only
 * properties on three receivers: Activity, Fragment and AndroidExtensionsBase. Each getter calls e
 * with the receiver and the matching R.id from the find-mate module. Nothing is stored here.
 */
package kotlinx.android.synthetic.main.activity_play_video

import android.app.Activity
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.findmatemodule.R

/**
 * The receiver is cast on each read, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException before e is reached.
 */
public val Activity.progress_bar: ProgressBar
	get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.progress_bar)

public val Activity.superPlayer: SuperPlayerView
	get() = (this as AndroidExtensionsBase).e<SuperPlayerView>(this, R.id.superPlayer)

public val Activity.video_view: VideoView
	get() = (this as AndroidExtensionsBase).e<VideoView>(this, R.id.video_view)

/**
 * The Fragment forms use the same cast, so the Fragment must also implement AndroidExtensionsBase.
 */
public val Fragment.progress_bar: ProgressBar
	get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.progress_bar)

public val Fragment.superPlayer: SuperPlayerView
	get() = (this as AndroidExtensionsBase).e<SuperPlayerView>(this, R.id.superPlayer)

public val Fragment.video_view: VideoView
	get() = (this as AndroidExtensionsBase).e<VideoView>(this, R.id.video_view)

/**
 * Receivers that already are AndroidExtensionsBase need no cast and call e directly.
 */
public val AndroidExtensionsBase.progress_bar: ProgressBar
	get() = e<ProgressBar>(this, R.id.progress_bar)

public val AndroidExtensionsBase.superPlayer: SuperPlayerView
	get() = e<SuperPlayerView>(this, R.id.superPlayer)

public val AndroidExtensionsBase.video_view: VideoView
	get() = e<VideoView>(this, R.id.video_view)
