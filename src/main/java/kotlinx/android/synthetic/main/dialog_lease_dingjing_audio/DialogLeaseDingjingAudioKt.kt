/*
 * Gives Activities and Fragments typed access to nine views of the lease audio dialog, with three
 * extension properties per view. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and forward to the inline getter of the same name. That getter hands
 * itself, the lifemodule id and the expected class to e. The cast also changes the receiver type,
 * which is why the forwarding call binds to the AndroidExtensionsBase extension instead of
 * recursing into itself. A receiver that does not implement AndroidExtensionsBase throws
 * ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.dialog_lease_dingjing_audio

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.widget.AudioProgressView

@Suppress("UNCHECKED_CAST")
public val Activity.audioProgressView
  get() = (this as AndroidExtensionsBase).audioProgressView

@Suppress("UNCHECKED_CAST")
public val Fragment.audioProgressView
  get() = (this as AndroidExtensionsBase).audioProgressView

/**
 * Typed as AudioProgressView from the life module's widget package, so its own methods are
 * reachable without a cast; the layout must declare that class under this id.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.audioProgressView
  get() = e<AudioProgressView>(this, R.id.audioProgressView)

@Suppress("UNCHECKED_CAST")
public val Activity.blt_tv_agree
  get() = (this as AndroidExtensionsBase).blt_tv_agree

@Suppress("UNCHECKED_CAST")
public val Fragment.blt_tv_agree
  get() = (this as AndroidExtensionsBase).blt_tv_agree

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.blt_tv_agree
  get() = e<BltTextView>(this, R.id.blt_tv_agree)

@Suppress("UNCHECKED_CAST")
public val Activity.iconFontView_play
  get() = (this as AndroidExtensionsBase).iconFontView_play

@Suppress("UNCHECKED_CAST")
public val Fragment.iconFontView_play
  get() = (this as AndroidExtensionsBase).iconFontView_play

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.iconFontView_play
  get() = e<IconFontView>(this, R.id.iconFontView_play)

@Suppress("UNCHECKED_CAST")
public val Activity.iv_close
  get() = (this as AndroidExtensionsBase).iv_close

@Suppress("UNCHECKED_CAST")
public val Fragment.iv_close
  get() = (this as AndroidExtensionsBase).iv_close

/**
 * This file and the penalty-account dialog file both read lifemodule R.id.iv_close, so either
 * import yields the same id. Importing both packages into one file makes iv_close ambiguous.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.iv_close
  get() = e<ImageView>(this, R.id.iv_close)

@Suppress("UNCHECKED_CAST")
public val Activity.ll_audio
  get() = (this as AndroidExtensionsBase).ll_audio

@Suppress("UNCHECKED_CAST")
public val Fragment.ll_audio
  get() = (this as AndroidExtensionsBase).ll_audio

/**
 * Typed as BLLinearLayout from com.noober.background rather than a framework layout class.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.ll_audio
  get() = e<BLLinearLayout>(this, R.id.ll_audio)

@Suppress("UNCHECKED_CAST")
public val Activity.progress_bar_loading
  get() = (this as AndroidExtensionsBase).progress_bar_loading

@Suppress("UNCHECKED_CAST")
public val Fragment.progress_bar_loading
  get() = (this as AndroidExtensionsBase).progress_bar_loading

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.progress_bar_loading
  get() = e<ProgressBar>(this, R.id.progress_bar_loading)

@Suppress("UNCHECKED_CAST")
public val Activity.tv_audio_time
  get() = (this as AndroidExtensionsBase).tv_audio_time

@Suppress("UNCHECKED_CAST")
public val Fragment.tv_audio_time
  get() = (this as AndroidExtensionsBase).tv_audio_time

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_audio_time
  get() = e<TextView>(this, R.id.tv_audio_time)

@Suppress("UNCHECKED_CAST")
public val Activity.tv_tips
  get() = (this as AndroidExtensionsBase).tv_tips

@Suppress("UNCHECKED_CAST")
public val Fragment.tv_tips
  get() = (this as AndroidExtensionsBase).tv_tips

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_tips
  get() = e<TextView>(this, R.id.tv_tips)

@Suppress("UNCHECKED_CAST")
public val Activity.tv_title
  get() = (this as AndroidExtensionsBase).tv_title

@Suppress("UNCHECKED_CAST")
public val Fragment.tv_title
  get() = (this as AndroidExtensionsBase).tv_title

/**
 * This tv_title uses the lifemodule id, while the house-list file's View.tv_title uses the
 * housemodule id. The receiver type decides which one a call binds to.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.tv_title
  get() = e<MediumBoldTextView>(this, R.id.tv_title)
