/*
 * Exposes the text1 TextView on Fragment, Activity and AndroidExtensionsBase receivers. The first
 * two cast their receiver to AndroidExtensionsBase, so a receiver that does not implement it
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.navi_station_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Fragment.text1: TextView
    get() = (this as AndroidExtensionsBase).text1

val AndroidExtensionsBase.text1: TextView
    get() = e(this, R.id.text1)

val Activity.text1: TextView
    get() = (this as AndroidExtensionsBase).text1
