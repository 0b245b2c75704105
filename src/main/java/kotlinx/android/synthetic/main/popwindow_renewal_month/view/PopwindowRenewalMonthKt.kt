/*
 * View-receiver getters for the monthly renewal popup's five views. Each one calls findViewById on
 * its receiver on every read, so results are not cached, and the result is null when the ID is
 * missing from that subtree.
 */
package kotlinx.android.synthetic.main.popwindow_renewal_month.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

val View.rvWindowRenewal: RecyclerView?
 get() = findViewById(R.id.rv_window_renewal)
val View.tvWindowRenewalCancel: TextView?
 get() = findViewById(R.id.tv_window_renewal_cancel)
val View.tvWindowRenewalConfirm: TextView?
 get() = findViewById(R.id.tv_window_renewal_confirm)
val View.tvWindowRenewalTitle: TextView?
 get() = findViewById(R.id.tv_window_renewal_title)
val View.viewDivider: View?
 get() = findViewById(R.id.view_divider)
