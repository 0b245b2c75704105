/*
 * Finds the RecyclerView with this id under the receiver View, or returns null.
 */
package kotlinx.android.synthetic.main.view_stop_contract_status.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

public fun View.findRvStopContractStatus(): RecyclerView? = findViewById(R.id.rv_stop_contract_status)
