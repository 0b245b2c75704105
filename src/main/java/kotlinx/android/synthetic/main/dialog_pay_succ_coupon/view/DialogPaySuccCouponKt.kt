/*
 * Finds iv_coupon beneath any View with findViewById, yielding null when it is absent.
 */
package kotlinx.android.synthetic.main.dialog_pay_succ_coupon.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.lifemodule.R

public val View.iv_coupon: ImageView?
    get() {
      val targetView = findViewById<ImageView>(R.id.iv_coupon)
      return targetView
    }
