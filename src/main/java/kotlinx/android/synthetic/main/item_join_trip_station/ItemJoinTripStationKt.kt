/*
 * Lets an Activity, a Fragment or an AndroidExtensionsBase reach the tvName view by its id from
 * the house module's R class, and the first two cast their receiver first.
 */
package kotlinx.android.synthetic.main.item_join_trip_station

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvName)

public val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvName)

public val AndroidExtensionsBase.tvName: TextView
    get() = e(this, R.id.tvName)
