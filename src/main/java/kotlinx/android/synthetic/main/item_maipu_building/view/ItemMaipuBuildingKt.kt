/*
 * View-receiver forms of icon and text1; each read runs findViewById on the receiver's subtree
 * without caching the result.
 */
package kotlinx.android.synthetic.main.item_maipu_building.view

import android.view.View
import android.widget.ImageView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public inline val View.icon: ImageView
  get() = this.findViewById(R.id.icon)

public inline val View.text1: BLTextView
  get() = this.findViewById(R.id.text1)
