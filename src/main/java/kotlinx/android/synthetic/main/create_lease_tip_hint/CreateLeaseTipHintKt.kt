/*
 * Lets an Activity, a Fragment or an AndroidExtensionsBase read the tvTips TextView of one layout
 * by resource id through e.
 */
package kotlinx.android.synthetic.main.create_lease_tip_hint

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException unless this Activity also implements AndroidExtensionsBase.
 */
public inline val Activity.tvTips
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTips)

public inline val Fragment.tvTips
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvTips)

public inline val AndroidExtensionsBase.tvTips
  get() = this.e<TextView>(this, R.id.tvTips)
