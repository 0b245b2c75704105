/*
 * Exposes one MapView by id through Activity, Fragment and AndroidExtensionsBase receivers. The
 * first two cast the receiver to AndroidExtensionsBase, which throws if the host lacks it, before
 * calling e.
 */
package kotlinx.android.synthetic.main.activity_maipu_map

import android.app.Activity

import androidx.fragment.app.Fragment

import com.amap.api.maps.MapView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.mapView: MapView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mapView) as MapView?
    }

public val Fragment.mapView: MapView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mapView) as MapView?
    }

public fun AndroidExtensionsBase.mapView(): MapView? = (e(this, R.id.mapView) as MapView?)
