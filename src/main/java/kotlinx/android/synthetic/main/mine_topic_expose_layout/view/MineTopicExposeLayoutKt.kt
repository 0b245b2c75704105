/*
 * Gives any View the same two widgets through findViewById, which searches the receiver's subtree
 * on every read.
 */
package kotlinx.android.synthetic.main.mine_topic_expose_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.iv_mascot_header: ImageView
  get() = findViewById(R.id.iv_mascot_header)

public val View.tv_topic_exposed: TextView
  get() = findViewById(R.id.tv_topic_exposed)
