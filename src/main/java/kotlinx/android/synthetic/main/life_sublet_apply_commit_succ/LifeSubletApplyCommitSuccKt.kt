/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for six view ids
 * of one layout. The Activity and Fragment getters first cast the receiver to
 * AndroidExtensionsBase. All three forms then pass the receiver and the R.id to e and return its
 * result under the declared widget type. Each read calls e again, and these properties store
 * nothing themselves.
 */
package kotlinx.android.synthetic.main.life_sublet_apply_commit_succ

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException at runtime when the Activity does not implement
 * AndroidExtensionsBase. The compiler cannot catch this, because every Activity matches the
 * receiver type.
 */
public inline val Activity.ll_cir: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_cir)

public inline val Fragment.ll_cir: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_cir)

public inline val Activity.tv_tip1: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip1)

public inline val Fragment.tv_tip1: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip1)

public inline val Activity.tv_tip1_1: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip1_1)

public inline val Fragment.tv_tip1_1: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip1_1)

public inline val Activity.tv_tip1_2: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip1_2)

public inline val Fragment.tv_tip1_2: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip1_2)

public inline val Activity.tv_tip2: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip2)

public inline val Fragment.tv_tip2: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip2)

public inline val Activity.tv_tip3: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip3)

public inline val Fragment.tv_tip3: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tip3)

/**
 * Receivers already typed as AndroidExtensionsBase need no cast, so this form cannot fail on the
 * receiver type.
 */
public inline val AndroidExtensionsBase.ll_cir: LinearLayout
  get() = e(this, R.id.ll_cir)

public inline val AndroidExtensionsBase.tv_tip1: TextView
  get() = e(this, R.id.tv_tip1)

public inline val AndroidExtensionsBase.tv_tip1_1: TextView
  get() = e(this, R.id.tv_tip1_1)

public inline val AndroidExtensionsBase.tv_tip1_2: TextView
  get() = e(this, R.id.tv_tip1_2)

public inline val AndroidExtensionsBase.tv_tip2: TextView
  get() = e(this, R.id.tv_tip2)

public inline val AndroidExtensionsBase.tv_tip3: TextView
  get() = e(this, R.id.tv_tip3)
