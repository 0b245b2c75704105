/*
 * Reads child views of a message item layout by looking up each id under the receiving View with
 * findViewById, which returns null when no descendant has that id. Each getter repeats the tree
 * search on every access and caches nothing, so a caller that needs a view more than once should
 * keep the result.
 */
package kotlinx.android.synthetic.main.rc_message_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.CircleImageView

import io.rong.imkit.R

/**
 * ll_content and rc_cl_content come from io.rong.imkit.R, while every other id here comes from
 * com.peldeza.elvalio.R. Swapping the R class changes which id constant is searched.
 */
public val View.getLlContent: LinearLayout?
  get() = findViewById(R.id.ll_content)

public val View.getRcClContent: ConstraintLayout?
  get() = findViewById(R.id.rc_cl_content)

public val View.getRcContent: FrameLayout?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_content)

public val View.getRcLayout: LinearLayout?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_layout)

/**
 * The left and right portraits use separate ids, so each side is found on its own and either may
 * be null.
 */
public val View.getRcLeftPortrait: CircleImageView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_left_portrait)

public val View.getRcProgress: ProgressBar?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_progress)

public val View.getRcReadReceipt: ImageView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_read_receipt)

public val View.getRcReadReceiptRequest: TextView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_read_receipt_request)

public val View.getRcReadReceiptStatus: TextView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_read_receipt_status)

public val View.getRcRightPortrait: CircleImageView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_right_portrait)

public val View.getRcSelected: ImageView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_selected)

public val View.getRcTime: TextView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_time)

public val View.getRcTitle: TextView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_title)

/**
 * This property is typed as plain View, so it asks for no particular widget class.
 */
public val View.getRcVEdit: View?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_v_edit)

/**
 * Like the others, this returns null when rc_warning is not under the receiver.
 */
public val View.getRcWarning: ImageView?
  get() = findViewById(com.peldeza.elvalio.R.id.rc_warning)
