/*
 * View-receiver lookups of the dialog_receive_coupon views; each read calls findViewById afresh
 * and yields null when no descendant has the id.
 */
package kotlinx.android.synthetic.main.dialog_receive_coupon.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public val View.tvCheckCoupon
  get() = findViewById<TextView>(R.id.tv_check_coupon)

public val View.tvContent
  get() = findViewById<TextView>(R.id.tv_content)

public val View.tvTitle
  get() = findViewById<TextView>(R.id.tv_title)
