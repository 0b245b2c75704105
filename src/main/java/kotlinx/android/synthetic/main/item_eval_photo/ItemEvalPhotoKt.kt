/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers an iv_eval_photo ImageView
 * property, resolved by id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_eval_photo

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public inline val Activity.iv_eval_photo: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_eval_photo)
public inline val Fragment.iv_eval_photo: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_eval_photo)
/**
 * Skips the cast that the Activity and Fragment forms need.
 */
public inline val AndroidExtensionsBase.iv_eval_photo: ImageView
  get() = this.findViewByIdCached<ImageView>(this, R.id.iv_eval_photo)
