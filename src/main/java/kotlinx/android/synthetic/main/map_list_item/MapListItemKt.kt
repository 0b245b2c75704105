/*
 * Reaches the map_name TextView from an Activity, a Fragment or, under a Java getter name, an
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.map_list_item

import com.bradevik.elvalio.housemodule.R

public val android.app.Activity.map_name: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.map_name) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.map_name: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
// A Fragment must itself extend AndroidExtensionsBase, and the result cast turns a null or a
// non-TextView into an exception.
return _c.e(_c, R.id.map_name) as android.widget.TextView 
}

@JvmName(name="getMapName")
public fun com.kanyun.kace.AndroidExtensionsBase.getMapName(): android.widget.TextView= e(this, R.id.map_name) as android.widget.TextView
