/*
 * Gives any View typed, nullable accessors to six child views by resource id. Each getter runs
 * findViewById on its receiver at every read, so nothing is cached and an id missing from that
 * subtree yields null.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_succ.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.CenterTextView
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

/**
 * Searches the receiver and its descendants, so call it on the view that holds this layout rather
 * than on an unrelated one.
 */
public val View.but_call_service: Button?
  get() = findViewById<Button>(R.id.but_call_service)

public val View.but_received: Button?
  get() = findViewById<Button>(R.id.but_received)

public val View.ll_status_info: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ll_status_info)

/**
 * The name tsv is also declared in the fragment_transfering package, so a file importing both must
 * alias one of them.
 */
public val View.tsv: SubletStatusView?
  get() = findViewById<SubletStatusView>(R.id.tsv)

public val View.tv_status_content: CenterTextView?
  get() = findViewById<CenterTextView>(R.id.tv_status_content)

public val View.tv_status_title: TextView?
  get() = findViewById<TextView>(R.id.tv_status_title)
