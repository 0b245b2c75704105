/*
 * Gives any View the latest-sign-date ids as extension properties, each calling findViewById on
 * the receiver, which searches that view and its descendants. Every read searches again, because
 * nothing is cached here.
 */
package kotlinx.android.synthetic.main.layout_contract_change_latest_sign_date.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

val View.btv_change_tip: BltTextView
  get() = findViewById(R.id.btv_change_tip)

val View.divider: View
  get() = findViewById(R.id.divider)

val View.tv_change_item: TextView
  get() = findViewById(R.id.tv_change_item)

val View.tv_new_latest_sign_date: TextView
  get() = findViewById(R.id.tv_new_latest_sign_date)

val View.tv_new_sign_info: TextView
  get() = findViewById(R.id.tv_new_sign_info)

val View.tv_old_latest_sign_date: TextView
  get() = findViewById(R.id.tv_old_latest_sign_date)

val View.tv_old_sign_info: TextView
  get() = findViewById(R.id.tv_old_sign_info)
