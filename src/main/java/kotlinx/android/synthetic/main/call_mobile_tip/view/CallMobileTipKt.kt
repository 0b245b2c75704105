/*
 * Gives any View typed access to five children of the call tip layout by calling findViewById with
 * this module's R ids and casting the result. Nothing is stored, so each read searches the
 * hierarchy again.
 */
package kotlinx.android.synthetic.main.call_mobile_tip.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.iv_close: ImageView
  get() = findViewById(R.id.iv_close) as ImageView

public val View.tvTips: BltTextView
  get() = findViewById(R.id.tvTips) as BltTextView

public val View.tvTitle: TextView
  get() = findViewById(R.id.tvTitle) as TextView

public val View.tv_call_mobile: BltTextView
  get() = findViewById(R.id.tv_call_mobile) as BltTextView

public val View.tv_phone_number: TextView
  get() = findViewById(R.id.tv_phone_number) as TextView
