/*
 * Offers the same four controls as View extensions, each a fresh findViewById on the receiver and
 * its descendants, giving null when the id is missing.
 */
package kotlinx.android.synthetic.main.dialog_input_penalty_account.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.bradevik.elvalio.lifemodule.R

@Suppress("UNCHECKED_CAST")
public val View.btn_submit_account
  get() = findViewById<Button>(R.id.btn_submit_account)

@Suppress("UNCHECKED_CAST")
public val View.et_account_name
  get() = findViewById<EditText>(R.id.et_account_name)

@Suppress("UNCHECKED_CAST")
public val View.et_alipay_account
  get() = findViewById<EditText>(R.id.et_alipay_account)

@Suppress("UNCHECKED_CAST")
public val View.iv_close
  get() = findViewById<ImageView>(R.id.iv_close)
