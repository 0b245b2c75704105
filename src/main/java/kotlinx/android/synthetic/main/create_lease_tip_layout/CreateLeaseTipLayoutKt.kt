/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers read access to the tvTips and
 * tv_know TextViews of one layout. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and pass it with the id to e, so the host class must implement that
 * interface.
 */
package kotlinx.android.synthetic.main.create_lease_tip_layout

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline val Activity.tvTips
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTips)

public inline val Fragment.tvTips
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTips)

public inline val Activity.tv_know
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_know)

public inline val Fragment.tv_know
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_know)

public inline val AndroidExtensionsBase.tvTips
  get() = this.e<TextView>(this, R.id.tvTips)

public inline val AndroidExtensionsBase.tv_know
  get() = this.e<TextView>(this, R.id.tv_know)
