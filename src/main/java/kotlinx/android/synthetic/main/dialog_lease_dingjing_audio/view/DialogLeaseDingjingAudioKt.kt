/*
 * Extension properties on View that fetch children of one dialog layout by resource id, each
 * through findViewById on the receiver and its descendants. Nothing is cached, so every read
 * searches the hierarchy again.
 */
package kotlinx.android.synthetic.main.dialog_lease_dingjing_audio.view

import android.view.View
import com.bradevik.elvalio.lifemodule.R

val View.tv_title:com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
get() = findViewById(R.id.tv_title)
val View.ll_audio:com.noober.background.view.BLLinearLayout
get() = findViewById(R.id.ll_audio)
/**
 * The generic result type comes from the declared property type, so a view of another class under
 * this id fails the cast on read.
 */
val View.audioProgressView:com.bradevik.elvalio.lifemodule.widget.AudioProgressView
get() = findViewById(R.id.audioProgressView)
val View.iconFontView_play:com.bradevik.elvalio.coremodule.widget.IconFontView
get() = findViewById(R.id.iconFontView_play)
val View.progress_bar_loading:android.widget.ProgressBar
get() = findViewById(R.id.progress_bar_loading)
val View.tv_audio_time:android.widget.TextView
get() = findViewById(R.id.tv_audio_time)
val View.blt_tv_agree:com.bradevik.elvalio.componentmodule.view.base.BltTextView
get() = findViewById(R.id.blt_tv_agree)
val View.tv_tips:android.widget.TextView
get() = findViewById(R.id.tv_tips)
val View.iv_close:android.widget.ImageView
get() = findViewById(R.id.iv_close)
