/*
 * Extension properties that let code holding an inflated view of this item layout reach its child
 * views by resource id. Each getter calls findViewById on the receiver every time it is read, so
 * nothing is cached. It yields null when the id is not in that receiver's subtree.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_normal.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.lifemodule.R

public val View.viewDisableCover
  get() = findViewById<BLView>(R.id.viewDisableCover)

public val View.rvPayChannels
  get() = findViewById<NoScrollRecyclerView>(R.id.rvPayChannels)

public val View.ivIcon
  get() = findViewById<ImageView>(R.id.ivIcon)

public val View.tvServiceFeeReduce
  get() = findViewById<BLTextView>(R.id.tvServiceFeeReduce)

public val View.tvServiceFee
  get() = findViewById<TextView>(R.id.tvServiceFee)

public val View.iconServiceFee
  get() = findViewById<IconFontView>(R.id.iconServiceFee)

public val View.tvReduceDesc
  get() = findViewById<BLTextView>(R.id.tvReduceDesc)

public val View.tvPayTips
  get() = findViewById<TextView>(R.id.tvPayTips)

public val View.ll_expand_more_pay_method
  get() = findViewById<LinearLayout>(R.id.ll_expand_more_pay_method)

/**
 * The explicit type argument on each findViewById call fixes the property's type. Changing it
 * changes the type every caller sees.
 */
public val View.tvPayTitle
  get() = findViewById<TextView>(R.id.tvPayTitle)
