/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the LinearLayout with id
 * llShCheckInfo. The first two cast the receiver to AndroidExtensionsBase, which throws
 * ClassCastException if the receiver does not implement that type, and then pass it with the id to
 * e. The third version calls e directly.
 */
package kotlinx.android.synthetic.main.view_house_detail_shanghai_check_info

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

fun Activity.findLlShCheckInfo(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llShCheckInfo)
}

fun Fragment.findLlShCheckInfo(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llShCheckInfo)
}

fun AndroidExtensionsBase.findLlShCheckInfo(): LinearLayout =
        e<LinearLayout>(this, R.id.llShCheckInfo)
