/*
 * Gives a View findViewById shortcuts to divider and text1 of the tab layout, typed BLView and
 * MediumBoldTextView.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_tab.view

import android.view.View
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.divider: BLView?
  get() = findViewById<BLView>(R.id.divider)

public val View.text1: MediumBoldTextView?
  get() = findViewById<MediumBoldTextView>(R.id.text1)
