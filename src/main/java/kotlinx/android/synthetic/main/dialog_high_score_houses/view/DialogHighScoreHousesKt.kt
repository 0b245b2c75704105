/*
 * Gives any View the dialog_high_score_houses ids as nullable typed properties. Each one does a
 * plain findViewById on the receiver's hierarchy and casts the result with as X?, so a missing id
 * yields null while a view of another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_high_score_houses.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.flQrCode: FrameLayout?
  @JvmName(name = "getFlQrCode")
  get() {
  		return this.findViewById<View>(R.id.flQrCode) as android.widget.FrameLayout?
  }

public val View.ivQrCode: ImageView?
  @JvmName(name = "getIvQrCode")
  get() {
  		return this.findViewById<View>(R.id.ivQrCode) as android.widget.ImageView?
  }

public val View.progressBar: ProgressBar?
  @JvmName(name = "getProgressBar")
  get() {
  		return this.findViewById<View>(R.id.progressBar) as android.widget.ProgressBar?
  }

public val View.tvLabel: BLTextView?
  @JvmName(name = "getTvLabel")
  get() {
  		return this.findViewById<View>(R.id.tvLabel) as com.noober.background.view.BLTextView?
  }

public val View.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		// This tvTitle resolves the same R.id.tvTitle as the dialog_history_rec view file, so
  		// importing both packages' tvTitle into one file makes the call ambiguous.
  		return this.findViewById<View>(R.id.tvTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
  }
