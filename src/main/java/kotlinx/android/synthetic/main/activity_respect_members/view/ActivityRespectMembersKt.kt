/*
 * Gives any View typed shortcuts to the widgets of the respect-members layout, using ids from the
 * mine module's R. Each getter calls findViewById on the receiver, and nothing is cached, so every
 * read searches the receiver and its children again. Read a property into a local when it is used
 * repeatedly.
 */
package kotlinx.android.synthetic.main.activity_respect_members.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The type is a platform type inferred from findViewById, so an id absent under the receiver gives
 * a null that Kotlin will not flag.
 */
public val View.ll_parent
  get() = findViewById<LinearLayout>(R.id.ll_parent)

public val View.tool_bar
  get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_content_coupon
  get() = findViewById<TextView>(R.id.tv_content_coupon)

public val View.tv_coupon_amount
  get() = findViewById<TextView>(R.id.tv_coupon_amount)

public val View.tv_open_vip
  get() = findViewById<TextView>(R.id.tv_open_vip)

public val View.tv_original_price
  get() = findViewById<TextView>(R.id.tv_original_price)

public val View.tv_price
  get() = findViewById<TextView>(R.id.tv_price)

public val View.tv_rmb_unit
  get() = findViewById<TextView>(R.id.tv_rmb_unit)

public val View.tv_save_amount
  get() = findViewById<TextView>(R.id.tv_save_amount)

public val View.tv_title
  get() = findViewById<TextView>(R.id.tv_title)

public val View.tv_use_date
  get() = findViewById<TextView>(R.id.tv_use_date)

public val View.tv_vip_explain
  get() = findViewById<TextView>(R.id.tv_vip_explain)
