/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a nullable iv_coupon property. All
 * three use the same lifemodule R id and the same e call.
 */
package kotlinx.android.synthetic.main.dialog_pay_succ_coupon

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.iv_coupon: ImageView?
    get() {
      // This cast is checked only at run time, so an Activity that does not implement
      // AndroidExtensionsBase throws ClassCastException here.
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_coupon) as ImageView?
      return targetView
    }

public val Fragment.iv_coupon: ImageView?
    get() {
      val base = this as AndroidExtensionsBase
      val targetView = base.e(base, R.id.iv_coupon) as ImageView?
      return targetView
    }

public val AndroidExtensionsBase.iv_coupon: ImageView?
    get() = e(this, R.id.iv_coupon) as ImageView?
