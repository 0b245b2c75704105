/*
 * Gives Activities and Fragments typed access to four controls of the penalty-account dialog: two
 * text fields, a button and an image. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and forwards to the same-named AndroidExtensionsBase getter. That getter
 * passes itself, the lifemodule id and the expected class to e.
 */
package kotlinx.android.synthetic.main.dialog_input_penalty_account

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast is what sends the call to the AndroidExtensionsBase extension; without it the getter
 * would call itself and recurse. A receiver that does not implement the interface throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
public val Activity.btn_submit_account
  get() = (this as AndroidExtensionsBase).btn_submit_account

@Suppress("UNCHECKED_CAST")
public val Fragment.btn_submit_account
  get() = (this as AndroidExtensionsBase).btn_submit_account

/**
 * Inline with NOTHING_TO_INLINE suppressed since it takes no lambda; the body is copied into each
 * caller.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.btn_submit_account
  get() = e<Button>(this, R.id.btn_submit_account)

@Suppress("UNCHECKED_CAST")
public val Activity.et_account_name
  get() = (this as AndroidExtensionsBase).et_account_name

@Suppress("UNCHECKED_CAST")
public val Fragment.et_account_name
  get() = (this as AndroidExtensionsBase).et_account_name

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.et_account_name
  get() = e<EditText>(this, R.id.et_account_name)

@Suppress("UNCHECKED_CAST")
public val Activity.et_alipay_account
  get() = (this as AndroidExtensionsBase).et_alipay_account

@Suppress("UNCHECKED_CAST")
public val Fragment.et_alipay_account
  get() = (this as AndroidExtensionsBase).et_alipay_account

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.et_alipay_account
  get() = e<EditText>(this, R.id.et_alipay_account)

@Suppress("UNCHECKED_CAST")
public val Activity.iv_close
  get() = (this as AndroidExtensionsBase).iv_close

@Suppress("UNCHECKED_CAST")
public val Fragment.iv_close
  get() = (this as AndroidExtensionsBase).iv_close

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline val AndroidExtensionsBase.iv_close
  get() = e<ImageView>(this, R.id.iv_close)
