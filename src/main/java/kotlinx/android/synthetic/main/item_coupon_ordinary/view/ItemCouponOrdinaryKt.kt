/*
 * Offers the same thirteen coupon item ids as extension properties on any View. Unlike the
 * owner-based getters, each read calls findViewById on the receiver directly, searching it and its
 * descendants, with no cache and no cast, so repeated reads repeat the search.
 */
package kotlinx.android.synthetic.main.item_coupon_ordinary.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.view.CouponLayout

val View.barrier: Barrier
  get() = findViewById(R.id.barrier)
val View.dashView: Space
  get() = findViewById(R.id.dashView)
val View.ivIcon: ImageView
  get() = findViewById(R.id.ivIcon)
val View.ivSel: ImageView
  get() = findViewById(R.id.ivSel)
val View.ivStatus: ImageView
  get() = findViewById(R.id.ivStatus)
/**
 * The receiver's hierarchy must hold R.id.parentView as a CouponLayout for the declared type to
 * hold.
 */
val View.parentView: CouponLayout
  get() = findViewById(R.id.parentView)
val View.tvAmount: TextView
  get() = findViewById(R.id.tvAmount)
val View.tvDesc1: TextView
  get() = findViewById(R.id.tvDesc1)
val View.tvDesc2: TextView
  get() = findViewById(R.id.tvDesc2)
val View.tvDesc3: TextView
  get() = findViewById(R.id.tvDesc3)
val View.tvDesc4: TextView
  get() = findViewById(R.id.tvDesc4)
val View.tvLinkedLandlord: TextView
  get() = findViewById(R.id.tvLinkedLandlord)
val View.viewDivider: View
  get() = findViewById(R.id.viewDivider)
