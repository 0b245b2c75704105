/*
 * Binds the four views of the sub marker layout, cl_house_msg, iv_subway_marker, iv_triangle and
 * tv_sub_name, to names usable from an Activity, a Fragment and Java. Each id comes in three forms
 * that share one route: the receiver, either already typed as or cast to AndroidExtensionsBase, is
 * passed with the id to e, and the result is cast to the declared widget type.
 */
package kotlinx.android.synthetic.main.map_sub_marker

import com.bradevik.elvalio.coremodule.R

public val android.app.Activity.cl_house_msg: androidx.constraintlayout.widget.ConstraintLayout get() {
// Every Activity getter below follows this same pattern. Only the id and the target type change
// between them.
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.cl_house_msg) as androidx.constraintlayout.widget.ConstraintLayout 
}

public val androidx.fragment.app.Fragment.cl_house_msg: androidx.constraintlayout.widget.ConstraintLayout get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.cl_house_msg) as androidx.constraintlayout.widget.ConstraintLayout 
}

/**
 * JvmName fixes the Java-facing name as getClHouseMsg. The receiver is already an
 * AndroidExtensionsBase, so unlike the two properties above, only the result cast can fail here.
 */
@JvmName(name="getClHouseMsg")
public fun com.kanyun.kace.AndroidExtensionsBase.getClHouseMsg(): androidx.constraintlayout.widget.ConstraintLayout= e(this, R.id.cl_house_msg) as androidx.constraintlayout.widget.ConstraintLayout

public val android.app.Activity.iv_subway_marker: android.widget.ImageView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.iv_subway_marker) as android.widget.ImageView 
}

public val androidx.fragment.app.Fragment.iv_subway_marker: android.widget.ImageView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.iv_subway_marker) as android.widget.ImageView 
}

@JvmName(name="getIvSubwayMarker")
public fun com.kanyun.kace.AndroidExtensionsBase.getIvSubwayMarker(): android.widget.ImageView= e(this, R.id.iv_subway_marker) as android.widget.ImageView

public val android.app.Activity.iv_triangle: android.widget.ImageView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
// Reading iv_triangle as an ImageView means that a view of another class under this id throws
// ClassCastException at this cast.
return _c.e(_c, R.id.iv_triangle) as android.widget.ImageView 
}

public val androidx.fragment.app.Fragment.iv_triangle: android.widget.ImageView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.iv_triangle) as android.widget.ImageView 
}

@JvmName(name="getIvTriangle")
public fun com.kanyun.kace.AndroidExtensionsBase.getIvTriangle(): android.widget.ImageView= e(this, R.id.iv_triangle) as android.widget.ImageView

public val android.app.Activity.tv_sub_name: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tv_sub_name) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.tv_sub_name: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tv_sub_name) as android.widget.TextView 
}

/**
 * This is the last of four JvmName getters in this file. Each is named after its id in camel case,
 * for example tv_sub_name becomes getTvSubName.
 */
@JvmName(name="getTvSubName")
public fun com.kanyun.kace.AndroidExtensionsBase.getTvSubName(): android.widget.TextView= e(this, R.id.tv_sub_name) as android.widget.TextView
