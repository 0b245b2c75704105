/*
 * Gives any View typed properties for the same twelve repair-list item ids, found with
 * findViewById on the receiver, which searches that view and its descendants. Nothing is cached,
 * so every read repeats the search.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_list.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R

public val View.clContainer: ConstraintLayout
  inline get() = this.findViewById(R.id.clContainer)

public val View.tv_deal_status: TextView
  inline get() = this.findViewById(R.id.tv_deal_status)

public val View.tv_deal_status_duration: TextView
  inline get() = this.findViewById(R.id.tv_deal_status_duration)

public val View.tv_deal_status_title: TextView
  inline get() = this.findViewById(R.id.tv_deal_status_title)

/**
 * findViewById takes its type from the declared BLTextView, so the element under this id must be a
 * BLTextView or a subclass, or using the result fails with ClassCastException.
 */
public val View.tv_notify_landlord_or_service: BLTextView
  inline get() = this.findViewById(R.id.tv_notify_landlord_or_service)

public val View.tv_repair_content: TextView
  inline get() = this.findViewById(R.id.tv_repair_content)

public val View.tv_repair_content_title: TextView
  inline get() = this.findViewById(R.id.tv_repair_content_title)

public val View.tv_submit_time: TextView
  inline get() = this.findViewById(R.id.tv_submit_time)

public val View.tv_submit_time_title: TextView
  inline get() = this.findViewById(R.id.tv_submit_time_title)

public val View.tv_work_order: TextView
  inline get() = this.findViewById(R.id.tv_work_order)

public val View.tv_work_order_title: TextView
  inline get() = this.findViewById(R.id.tv_work_order_title)

public val View.view_divider: View
  inline get() = this.findViewById(R.id.view_divider)
