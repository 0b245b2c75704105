/*
 * View-based counterparts of the lease address properties. Each read runs findViewById on the
 * receiver's subtree with the life module's id and returns null when no such child exists.
 */
package kotlinx.android.synthetic.main.confirm_lease_address.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.lease_address_ll
  get() = findViewById<LinearLayout>(R.id.lease_address_ll)

public val View.lease_xiaoqu_address
  get() = findViewById<TextView>(R.id.lease_xiaoqu_address)

public val View.lease_xiaoqu_name
  get() = findViewById<TextView>(R.id.lease_xiaoqu_name)

public val View.lease_xiaoqu_roomdetail
  get() = findViewById<TextView>(R.id.lease_xiaoqu_roomdetail)
