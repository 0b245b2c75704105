/*
 * Exposes each view of the dialog_high_score_houses layout (flQrCode, ivQrCode, progressBar,
 * tvLabel, tvTitle) as a nullable extension property on three receivers: Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then make the same findViewByIdCached call as the
 * AndroidExtensionsBase form, so the three lookups for one id differ only in how the receiver is
 * reached. Each property is read-only with no backing field, so every read repeats the lookup.
 */
package kotlinx.android.synthetic.main.dialog_high_score_houses

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.flQrCode: FrameLayout?
  @JvmName(name = "getFlQrCode")
  get() {
  		// The cast is not checked at compile time: an Activity that does not implement
  		// AndroidExtensionsBase makes this getter throw ClassCastException instead of returning
  		// null.
  		val base = this as AndroidExtensionsBase
  		// The receiver is passed both as the call target and as the first argument, the id comes
  		// from the housemodule R class, and the type argument sets the declared type of the
  		// result.
  		return base.findViewByIdCached<android.widget.FrameLayout>(base, R.id.flQrCode)
  }

public val Activity.ivQrCode: ImageView?
  @JvmName(name = "getIvQrCode")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.ImageView>(base, R.id.ivQrCode)
  }

public val Activity.progressBar: ProgressBar?
  @JvmName(name = "getProgressBar")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.ProgressBar>(base, R.id.progressBar)
  }

public val Activity.tvLabel: BLTextView?
  @JvmName(name = "getTvLabel")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.noober.background.view.BLTextView>(base, R.id.tvLabel)
  }

public val Activity.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(base, R.id.tvTitle)
  }

/**
 * This getter has the same JVM name as the Activity form above, but the two compile to distinct
 * static methods because their receiver parameter types differ, so Java callers pick one by
 * argument type.
 */
public val Fragment.flQrCode: FrameLayout?
  @JvmName(name = "getFlQrCode")
  get() {
  		// A Fragment must implement AndroidExtensionsBase for this cast to succeed; otherwise the
  		// getter throws ClassCastException.
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.FrameLayout>(base, R.id.flQrCode)
  }

public val Fragment.ivQrCode: ImageView?
  @JvmName(name = "getIvQrCode")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.ImageView>(base, R.id.ivQrCode)
  }

public val Fragment.progressBar: ProgressBar?
  @JvmName(name = "getProgressBar")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.ProgressBar>(base, R.id.progressBar)
  }

public val Fragment.tvLabel: BLTextView?
  @JvmName(name = "getTvLabel")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.noober.background.view.BLTextView>(base, R.id.tvLabel)
  }

public val Fragment.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(base, R.id.tvTitle)
  }

/**
 * This form serves receivers already typed as AndroidExtensionsBase and needs no cast, and the
 * Activity and Fragment getters reduce to this same call after their cast.
 */
public val AndroidExtensionsBase.flQrCode: FrameLayout?
  @JvmName(name = "getFlQrCode")
  get() {
  		return this.findViewByIdCached<android.widget.FrameLayout>(this, R.id.flQrCode)
  }

public val AndroidExtensionsBase.ivQrCode: ImageView?
  @JvmName(name = "getIvQrCode")
  get() {
  		return this.findViewByIdCached<android.widget.ImageView>(this, R.id.ivQrCode)
  }

public val AndroidExtensionsBase.progressBar: ProgressBar?
  @JvmName(name = "getProgressBar")
  get() {
  		return this.findViewByIdCached<android.widget.ProgressBar>(this, R.id.progressBar)
  }

public val AndroidExtensionsBase.tvLabel: BLTextView?
  @JvmName(name = "getTvLabel")
  get() {
  		return this.findViewByIdCached<com.noober.background.view.BLTextView>(this, R.id.tvLabel)
  }

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		return this.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(this, R.id.tvTitle)
  }
