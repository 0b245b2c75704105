/*
 * Exposes the views of one item layout as nullable extension properties on View, so code holding
 * the item's root view can reach each child by id without keeping its own references. Every getter
 * calls findViewById on the receiver with an id from the life module's R class and casts the
 * result to the declared widget type. No getter has a backing field, so each read searches the
 * receiver and its descendants again.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_sub.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

public val View.cl_container: ConstraintLayout?
  get() {
    // findViewById returns null when no view in the receiver's subtree carries the id, and the
    // nullable cast passes that null through. A view that has the id but belongs to an unrelated
    // class makes the cast throw ClassCastException.
    return findViewById(R.id.cl_container) as ConstraintLayout?
  }

public val View.default_bank: TextView?
  get() {
    return findViewById(R.id.default_bank) as TextView?
  }

public val View.default_bank_des: TextView?
  get() {
    return findViewById(R.id.default_bank_des) as TextView?
  }

public val View.default_bank_ll: LinearLayout?
  get() {
    return findViewById(R.id.default_bank_ll) as LinearLayout?
  }

public val View.ivCheckedStatus: IconFontView?
  get() {
    return findViewById(R.id.ivCheckedStatus) as IconFontView?
  }

public val View.ivIcon: SimpleDraweeView?
  get() {
    return findViewById(R.id.ivIcon) as SimpleDraweeView?
  }

public val View.ivQrCode: SimpleDraweeView?
  get() {
    return findViewById(R.id.ivQrCode) as SimpleDraweeView?
  }

public val View.llReceivingInfo: LinearLayout?
  get() {
    return findViewById(R.id.llReceivingInfo) as LinearLayout?
  }

public val View.textView2: TextView?
  get() {
    return findViewById(R.id.textView2) as TextView?
  }

public val View.tvAmount: TextView?
  get() {
    return findViewById(R.id.tvAmount) as TextView?
  }

public val View.tvChannelName: TextView?
  get() {
    return findViewById(R.id.tvChannelName) as TextView?
  }

public val View.tvLabelTop: BLTextView?
  get() {
    return findViewById(R.id.tvLabelTop) as BLTextView?
  }

public val View.tvLabels: BLTextView?
  get() {
    return findViewById(R.id.tvLabels) as BLTextView?
  }

public val View.tvPayTips: TextView?
  get() {
    return findViewById(R.id.tvPayTips) as TextView?
  }

public val View.tvTips: TextView?
  get() {
    return findViewById(R.id.tvTips) as TextView?
  }

/**
 * Declared as plain View, so the cast accepts any widget bound to this id.
 */
public val View.viewDivider: View?
  get() {
    return findViewById(R.id.viewDivider) as View?
  }

public val View.viewIndicator: TriangleView?
  get() {
    return findViewById(R.id.viewIndicator) as TriangleView?
  }
