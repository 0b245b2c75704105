/*
 * Gives typed access to a status icon and a status text, as extension properties on Activity,
 * Fragment and AndroidExtensionsBase. Their snake_case resource ids map to camelCase property
 * names. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase before doing
 * the same lookup as the base getters, so a receiver without that interface throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_stop_contract_status

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.ivIcon: ImageView
  @JvmName("getIvIcon")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon) as ImageView
  }

public val Fragment.ivIcon: ImageView
  @JvmName("getIvIcon")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_icon) as ImageView
  }

public val Activity.tvStatusText: TextView
  @JvmName("getTvStatusText")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_status_text) as TextView
  }

public val Fragment.tvStatusText: TextView
  @JvmName("getTvStatusText")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_status_text) as TextView
  }

public val AndroidExtensionsBase.ivIcon: ImageView
  @JvmName("getIvIcon")
  get() = e(this, R.id.iv_icon) as ImageView

public val AndroidExtensionsBase.tvStatusText: TextView
  @JvmName("getTvStatusText")
  get() = e(this, R.id.tv_status_text) as TextView
