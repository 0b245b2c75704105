/*
 * Exposes the four views of the verify-account dialog (two buttons and two text fields) as typed
 * properties on Activity, Fragment and AndroidExtensionsBase receivers, with ids from the life
 * module's R class. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and
 * then call the same e lookup that the last group calls directly.
 */
package kotlinx.android.synthetic.main.dialog_verify_alipay_account

import android.app.Activity
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the cast
 * to Button also throws when e returns null or a view of another type.
 */
public val Activity.but_cancel: Button
  @JvmName("getButCancel")
  get() = (this as AndroidExtensionsBase).e(this, R.id.but_cancel) as Button

public val Fragment.but_cancel: Button
  /**
   * Shares the JVM name getButCancel with the Activity form; both compile because the receiver
   * becomes a first parameter of a different type.
   */
  @JvmName("getButCancel")
  get() = (this as AndroidExtensionsBase).e(this, R.id.but_cancel) as Button

public val Activity.but_verify: Button
  @JvmName("getButVerify")
  get() = (this as AndroidExtensionsBase).e(this, R.id.but_verify) as Button

public val Fragment.but_verify: Button
  @JvmName("getButVerify")
  get() = (this as AndroidExtensionsBase).e(this, R.id.but_verify) as Button

public val Activity.et_account_name: EditText
  @JvmName("getEtAccountName")
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_account_name) as EditText

public val Fragment.et_account_name: EditText
  @JvmName("getEtAccountName")
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_account_name) as EditText

public val Activity.et_alipay_account: EditText
  @JvmName("getEtAlipayAccount")
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_alipay_account) as EditText

public val Fragment.et_alipay_account: EditText
  @JvmName("getEtAlipayAccount")
  get() = (this as AndroidExtensionsBase).e(this, R.id.et_alipay_account) as EditText

/**
 * Skips the receiver cast, so only a missing or mistyped view can fail here.
 */
public val AndroidExtensionsBase.but_cancel: Button
  @JvmName("getButCancel")
  get() = e(this, R.id.but_cancel) as Button

public val AndroidExtensionsBase.but_verify: Button
  @JvmName("getButVerify")
  get() = e(this, R.id.but_verify) as Button

public val AndroidExtensionsBase.et_account_name: EditText
  @JvmName("getEtAccountName")
  get() = e(this, R.id.et_account_name) as EditText

public val AndroidExtensionsBase.et_alipay_account: EditText
  @JvmName("getEtAlipayAccount")
  get() = e(this, R.id.et_alipay_account) as EditText
