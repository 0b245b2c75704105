/*
 * Gives a view holding the contract list item named access to its six children. Each read calls
 * findViewById on the receiver with no caching, unlike the cached lookups used by the activity and
 * fragment accessors.
 */
package kotlinx.android.synthetic.main.contract_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public val View.contractStatusView: BltTextView
  get() = findViewById(R.id.btv_contract_status)

public val View.contractListLayout: ConstraintLayout
  get() = findViewById(R.id.cl_contract_list)

public val View.selectIcon: ImageView
  get() = findViewById(R.id.iv_select)

public val View.addressText: TextView
  get() = findViewById(R.id.tv_address)

public val View.dateText: TextView
  get() = findViewById(R.id.tv_date)

public val View.nameText: TextView
  get() = findViewById(R.id.tv_name)
