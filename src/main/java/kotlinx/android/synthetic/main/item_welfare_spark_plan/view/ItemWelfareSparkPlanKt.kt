/*
 * Exposes child views of a layout as extension properties on any View, each getter calling
 * findViewById with a fixed R.id so the lookup searches the receiver and its descendants again on
 * every access, with nothing cached.
 */
package kotlinx.android.synthetic.main.item_welfare_spark_plan.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.minemodule.R

/**
 * The generic findViewById takes its type from the declared ConstraintLayout, so the receiver's
 * hierarchy must hold this id as that view class.
 */
inline val View.cl_welfare_child_content: ConstraintLayout
  get() = findViewById(R.id.cl_welfare_child_content)

inline val View.fl_win_award_info: FrameLayout
  get() = findViewById(R.id.fl_win_award_info)

inline val View.iv_activity_spread: ImageView
  get() = findViewById(R.id.iv_activity_spread)

inline val View.ll_customer_amount: LinearLayout
  get() = findViewById(R.id.ll_customer_amount)

inline val View.ll_partner_amount: LinearLayout
  get() = findViewById(R.id.ll_partner_amount)

inline val View.ll_remainging_amount: LinearLayout
  get() = findViewById(R.id.ll_remainging_amount)

inline val View.tv_customer_num: TextView
  get() = findViewById(R.id.tv_customer_num)

inline val View.tv_partner_num: TextView
  get() = findViewById(R.id.tv_partner_num)

inline val View.tv_remaining_amount: TextView
  get() = findViewById(R.id.tv_remaining_amount)

inline val View.tv_win_award_info: TextView
  get() = findViewById(R.id.tv_win_award_info)
