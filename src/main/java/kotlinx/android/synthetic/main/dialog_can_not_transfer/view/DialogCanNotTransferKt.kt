/*
 * Exposes three TextViews of an inflated view as View extension properties, each found by a fresh
 * findViewById call on every read.
 */
package kotlinx.android.synthetic.main.dialog_can_not_transfer.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_cancel
  get() = findViewById<TextView>(R.id.tv_cancel)

public val View.tv_confirm
  get() = findViewById<TextView>(R.id.tv_confirm)

public val View.tv_title
  get() = findViewById<TextView>(R.id.tv_title)
