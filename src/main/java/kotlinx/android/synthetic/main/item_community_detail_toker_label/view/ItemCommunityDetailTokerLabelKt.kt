/*
 * Looks up the BLTextView text1 under any View receiver with findViewById, on every access.
 */
package kotlinx.android.synthetic.main.item_community_detail_toker_label.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val View.text1: BLTextView
  inline get() = findViewById<BLTextView>(R.id.text1)
