/*
 * Exposes the one refuse-reason TextView of a layout on Activity, Fragment and
 * AndroidExtensionsBase receivers.
 */
package kotlinx.android.synthetic.main.life_sublet_apply_refused

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline val Activity.tv_refuse_reason: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_refuse_reason)

/**
 * As with the Activity form, this cast throws if the Fragment subclass does not implement
 * AndroidExtensionsBase.
 */
public inline val Fragment.tv_refuse_reason: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_refuse_reason)

public inline val AndroidExtensionsBase.tv_refuse_reason: TextView
  get() = e(this, R.id.tv_refuse_reason)
