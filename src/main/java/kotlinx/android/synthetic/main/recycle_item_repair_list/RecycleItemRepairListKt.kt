/*
 * Gives Activities, Fragments and AndroidExtensionsBase receivers typed, property-style access to
 * the views of the repair-list item layout by resource id. Each view id gets three inline getters,
 * one per receiver kind. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and call its e with the receiver and the id, so every lookup here goes
 * through that one call. Because the getters are inline, their bodies are copied into each call
 * site, so a change here reaches callers only after they are recompiled.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_list

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast needs the Activity to also implement AndroidExtensionsBase; an Activity that does not
 * will throw ClassCastException on the first read of any property here.
 */
public val Activity.tv_work_order: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_work_order)

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase, and the
 * Fragment is what gets passed to e.
 */
public val Fragment.tv_work_order: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_work_order)

/**
 * The receiver already has the type, so no cast is done; this form serves any
 * AndroidExtensionsBase, whether or not it is an Activity or Fragment.
 */
public val AndroidExtensionsBase.tv_work_order: TextView
  inline get() = e(this, R.id.tv_work_order)

public val Activity.tv_work_order_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_work_order_title)

public val Fragment.tv_work_order_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_work_order_title)

public val AndroidExtensionsBase.tv_work_order_title: TextView
  inline get() = e(this, R.id.tv_work_order_title)

/**
 * Declared as a plain View, so callers get only View members for the divider unless they cast it
 * themselves.
 */
public val Activity.view_divider: View
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider)

public val Fragment.view_divider: View
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.view_divider)

public val AndroidExtensionsBase.view_divider: View
  inline get() = e(this, R.id.view_divider)

/**
 * The property name repeats the id name exactly, here in camel case unlike the others. Renaming
 * the layout id means renaming all three getters here and the matching one in the view subpackage.
 */
public val Activity.clContainer: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer)

public val Fragment.clContainer: ConstraintLayout
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer)

public val AndroidExtensionsBase.clContainer: ConstraintLayout
  inline get() = e(this, R.id.clContainer)

public val Activity.tv_deal_status: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_status)

public val Fragment.tv_deal_status: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_status)

public val AndroidExtensionsBase.tv_deal_status: TextView
  inline get() = e(this, R.id.tv_deal_status)

public val Activity.tv_deal_status_duration: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_status_duration)

public val Fragment.tv_deal_status_duration: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_status_duration)

public val AndroidExtensionsBase.tv_deal_status_duration: TextView
  inline get() = e(this, R.id.tv_deal_status_duration)

public val Activity.tv_deal_status_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_status_title)

public val Fragment.tv_deal_status_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_deal_status_title)

public val AndroidExtensionsBase.tv_deal_status_title: TextView
  inline get() = e(this, R.id.tv_deal_status_title)

/**
 * Typed as the BLTextView subclass rather than TextView, so the view the layout holds under this
 * id must be of that class for callers to use it as declared.
 */
public val Activity.tv_notify_landlord_or_service: BLTextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_notify_landlord_or_service)

public val Fragment.tv_notify_landlord_or_service: BLTextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_notify_landlord_or_service)

public val AndroidExtensionsBase.tv_notify_landlord_or_service: BLTextView
  inline get() = e(this, R.id.tv_notify_landlord_or_service)

public val Activity.tv_repair_content: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_repair_content)

public val Fragment.tv_repair_content: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_repair_content)

public val AndroidExtensionsBase.tv_repair_content: TextView
  inline get() = e(this, R.id.tv_repair_content)

public val Activity.tv_repair_content_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_repair_content_title)

public val Fragment.tv_repair_content_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_repair_content_title)

public val AndroidExtensionsBase.tv_repair_content_title: TextView
  inline get() = e(this, R.id.tv_repair_content_title)

public val Activity.tv_submit_time: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_submit_time)

public val Fragment.tv_submit_time: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_submit_time)

public val AndroidExtensionsBase.tv_submit_time: TextView
  inline get() = e(this, R.id.tv_submit_time)

public val Activity.tv_submit_time_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_submit_time_title)

public val Fragment.tv_submit_time_title: TextView
  inline get() = (this as AndroidExtensionsBase).e(this, R.id.tv_submit_time_title)

public val AndroidExtensionsBase.tv_submit_time_title: TextView
  /**
   * Last of twelve ids. Each one also has a View getter in the view subpackage, for code that
   * holds an inflated item View instead of an Activity or Fragment.
   */
  inline get() = e(this, R.id.tv_submit_time_title)
