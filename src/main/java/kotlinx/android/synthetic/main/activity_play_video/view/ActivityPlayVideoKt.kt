/*
 * Lets any View reach the play-video layout's three views by calling findViewById on itself, which
 * searches that view and its descendants for the id.
 */
package kotlinx.android.synthetic.main.activity_play_video.view

import android.view.View
import android.widget.ProgressBar
import android.widget.VideoView
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.findmatemodule.R

public val View.progress_bar: ProgressBar
	get() = findViewById<ProgressBar>(R.id.progress_bar)

public val View.superPlayer: SuperPlayerView
	get() = findViewById<SuperPlayerView>(R.id.superPlayer)

public val View.video_view: VideoView
	get() = findViewById<VideoView>(R.id.video_view)
