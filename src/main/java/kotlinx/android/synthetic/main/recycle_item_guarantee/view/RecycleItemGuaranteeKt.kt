/*
 * Lets any View find its llNotice and tvNoticeDesc descendants as nullable properties.
 */
package kotlinx.android.synthetic.main.recycle_item_guarantee.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.minemodule.R

/**
 * Each read searches afresh and gives null if the id is missing.
 */
public val View.llNotice: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.llNotice)

public val View.tvNoticeDesc: MarqueeView?
  get() = findViewById<MarqueeView>(R.id.tvNoticeDesc)
