/*
 * Exposes the views of one layout as properties on any View. Each getter calls findViewById with
 * an R.id, so every read searches the receiver and its descendants again. The getter returns null
 * at runtime if the id is absent, even though the property has a platform type.
 */
package kotlinx.android.synthetic.main.life_suble_leaset_info.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.ivStatus
  get() = findViewById<ImageView>(R.id.ivStatus)

public inline val View.rl_info
  get() = findViewById<RelativeLayout>(R.id.rl_info)

public inline val View.tv_address
  get() = findViewById<TextView>(R.id.tv_address)

public inline val View.tv_address_detail
  get() = findViewById<TextView>(R.id.tv_address_detail)

public inline val View.tv_date
  get() = findViewById<TextView>(R.id.tv_date)

/**
 * Typed as MediumBoldTextView rather than TextView, so callers get that class's members. The view
 * under this id must be of that class.
 */
public inline val View.tv_lease_title
  get() = findViewById<MediumBoldTextView>(R.id.tv_lease_title)

public inline val View.tv_refund_bill
  get() = findViewById<TextView>(R.id.tv_refund_bill)

public inline val View.tv_status
  get() = findViewById<TextView>(R.id.tv_status)
