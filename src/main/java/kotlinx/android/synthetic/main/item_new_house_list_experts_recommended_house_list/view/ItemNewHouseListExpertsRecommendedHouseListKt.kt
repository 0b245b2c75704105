/*
 * Reads the house list RecyclerView from a View's subtree through findViewById, returning null
 * when no view carries that ID.
 */
package kotlinx.android.synthetic.main.item_new_house_list_experts_recommended_house_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.R

public val View.rvHouseList: RecyclerView?
  get() = findViewById<RecyclerView>(R.id.rvHouseList)
