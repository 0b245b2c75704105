/*
 * Gives any View nullable shortcuts to llMore, text1 and tvCountDownTips of the same layout.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_pager_empty.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Each is a plain findViewById on this view, so it returns null when neither this view nor a
 * descendant has the id.
 */
public val View.llMore: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.llMore)

public val View.text1: TextView?
  get() = findViewById<TextView>(R.id.text1)

public val View.tvCountDownTips: BLTextView?
  get() = findViewById<BLTextView>(R.id.tvCountDownTips)
