/*
 * Looks up itemName and rvSubItems under a given View through findViewById. Nothing is stored, so
 * every read searches the view tree again.
 */
package kotlinx.android.synthetic.main.recycle_item_repair_start_item_right.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

public val View.itemName: TextView
    inline get() = findViewById(R.id.itemName)

public val View.rvSubItems: RecyclerView
    inline get() = findViewById(R.id.rvSubItems)
