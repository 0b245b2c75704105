/*
 * Exposes views of the house map layout as extension properties on View. Each getter runs
 * findViewById on its receiver at every read and keeps no result. The receiver must be the
 * inflated layout or an ancestor of these ids, otherwise the getter yields null.
 */
package kotlinx.android.synthetic.main.activity_house_map.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.cl_poi_desc
    get() = findViewById<ConstraintLayout>(R.id.cl_poi_desc)

public val View.house_map
    get() = findViewById<MapView>(R.id.house_map)

public val View.rvMapTab
    get() = findViewById<RecyclerView>(R.id.rvMapTab)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tv_distance
    get() = findViewById<TextView>(R.id.tv_distance)

public val View.tv_poi_desc
    get() = findViewById<TextView>(R.id.tv_poi_desc)

public val View.tv_poi_title
    get() = findViewById<TextView>(R.id.tv_poi_title)
