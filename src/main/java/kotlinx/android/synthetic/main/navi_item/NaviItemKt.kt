/*
 * Gives Fragment, Activity and AndroidExtensionsBase receivers the same two TextView properties.
 * The Fragment and Activity getters cast to AndroidExtensionsBase and reuse its getter, which
 * passes the id to e.
 */
package kotlinx.android.synthetic.main.navi_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here.
 */
val Fragment.bus_path_des: TextView
    get() = (this as AndroidExtensionsBase).bus_path_des

val AndroidExtensionsBase.bus_path_des: TextView
    get() = e(this, R.id.bus_path_des)

val Activity.bus_path_des: TextView
    get() = (this as AndroidExtensionsBase).bus_path_des

val Fragment.bus_path_title: TextView
    get() = (this as AndroidExtensionsBase).bus_path_title

val AndroidExtensionsBase.bus_path_title: TextView
    get() = e(this, R.id.bus_path_title)

val Activity.bus_path_title: TextView
    get() = (this as AndroidExtensionsBase).bus_path_title
