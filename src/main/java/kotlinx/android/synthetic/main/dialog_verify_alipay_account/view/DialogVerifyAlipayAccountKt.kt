/*
 * Gives any View typed access to the same four dialog ids; each getter calls findViewById on the
 * receiver, which searches it and its descendants, and the non-null cast throws when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.dialog_verify_alipay_account.view

import android.view.View
import android.widget.Button
import android.widget.EditText

import com.bradevik.elvalio.lifemodule.R

public val View.but_cancel: Button
  @JvmName("getButCancel")
  get() = findViewById(R.id.but_cancel) as Button

public val View.but_verify: Button
  @JvmName("getButVerify")
  get() = findViewById(R.id.but_verify) as Button

public val View.et_account_name: EditText
  @JvmName("getEtAccountName")
  get() = findViewById(R.id.et_account_name) as EditText

public val View.et_alipay_account: EditText
  @JvmName("getEtAlipayAccount")
  get() = findViewById(R.id.et_alipay_account) as EditText
