/*
 * Looks up text1 by id under any View on each read, typed as BLTextView.
 */
package kotlinx.android.synthetic.main.item_sure_contract_house_facilities_fault_reason.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R

public val View.text1: BLTextView
  get() = findViewById(R.id.text1)
