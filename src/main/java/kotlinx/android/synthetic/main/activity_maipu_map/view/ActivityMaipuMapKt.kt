/*
 * Finds the MapView by id in the receiver's subtree, or null.
 */
package kotlinx.android.synthetic.main.activity_maipu_map.view

import android.view.View

import com.amap.api.maps.MapView
import com.bradevik.elvalio.housemodule.R

public val View.mapView: MapView?
    get() = findViewById(R.id.mapView)
