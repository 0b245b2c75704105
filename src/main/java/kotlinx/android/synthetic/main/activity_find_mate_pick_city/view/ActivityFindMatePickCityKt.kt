/*
 * Finds the city list and toolbar by id under any View. The lookup reruns on each access and
 * returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_find_mate_pick_city.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val View.rv_city_list: RecyclerView
    inline get() = findViewById(R.id.rv_city_list)

public val View.tool_bar: SimpleToolbar
    inline get() = findViewById(R.id.tool_bar)
