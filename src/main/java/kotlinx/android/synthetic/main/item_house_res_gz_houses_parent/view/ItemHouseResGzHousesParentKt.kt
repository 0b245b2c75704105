/*
 * Finds the rvGzHouses child under any View, typed as NoScrollRecyclerView, using the core
 * module's id.
 */
package kotlinx.android.synthetic.main.item_house_res_gz_houses_parent.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.R

val View.rvGzHouses: NoScrollRecyclerView get() = findViewById(R.id.rvGzHouses)
