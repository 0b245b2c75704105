/*
 * Gives an Activity, an androidx Fragment or an AndroidExtensionsBase typed access to two child
 * views of this layout by resource id. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, with the id, to its e member. The last two getters call e on
 * the receiver directly.
 */
package kotlinx.android.synthetic.main.item_bill_pay_pay_channel_special

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

public val Activity.rvPayChannels: NoScrollRecyclerView
  get() {
    // This cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, before any lookup runs.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvPayChannels)
  }

public val Fragment.rvPayChannels: NoScrollRecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvPayChannels)
  }

public val Activity.viewDisableCover: BLView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewDisableCover)
  }

public val Fragment.viewDisableCover: BLView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewDisableCover)
  }

public val AndroidExtensionsBase.rvPayChannels: NoScrollRecyclerView
  get() = e(this, R.id.rvPayChannels)

public val AndroidExtensionsBase.viewDisableCover: BLView
  get() = e(this, R.id.viewDisableCover)
