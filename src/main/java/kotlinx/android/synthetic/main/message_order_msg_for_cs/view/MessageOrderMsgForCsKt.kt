/*
 * Gives any View typed access to five widgets by ids from the core module's R. Each read calls
 * findViewById on the receiver again and searches its subtree.
 */
package kotlinx.android.synthetic.main.message_order_msg_for_cs.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tvAddress: TextView
  get() = findViewById(R.id.tvAddress)

public val View.tvContent: TextView
  get() = findViewById(R.id.tvContent)

public val View.tvDateTime: TextView
  get() = findViewById(R.id.tvDateTime)

public val View.tvMobile: TextView
  get() = findViewById(R.id.tvMobile)

public val View.tvMsg: TextView
  get() = findViewById(R.id.tvMsg)
