/*
 * Looks up rv_stop_contract_status from an Activity, a Fragment or an AndroidExtensionsBase, each
 * time through the e method called with that id.
 */
package kotlinx.android.synthetic.main.view_stop_contract_status

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findRvStopContractStatus(): RecyclerView? {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    // A null result passes the nullable cast, but a non-RecyclerView view throws.
    return base.e(base, R.id.rv_stop_contract_status) as RecyclerView?
}

public fun Fragment.findRvStopContractStatus(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_stop_contract_status) as RecyclerView?
}

@Suppress(
    "NOTHING_TO_INLINE",
    "UNCHECKED_CAST"
)
public inline fun AndroidExtensionsBase.findRvStopContractStatus(): RecyclerView? =
        this.e(this, R.id.rv_stop_contract_status) as RecyclerView?
