/*
 * View form of text1, found through findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_maipu_map_area.view

import android.view.View

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public inline val View.text1: BLTextView
  get() = this.findViewById(R.id.text1)
