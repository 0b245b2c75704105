/*
 * Gives any View nullable properties for the six verify-password dialog ids. Each read runs
 * findViewById over the receiver and its descendants, so repeated reads search again and return
 * null when the id is absent.
 */
package kotlinx.android.synthetic.main.view_input_verify_password_dialog.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.view_split: View?
  get() = findViewById(R.id.view_split)

public val View.tv_title: TextView?
  get() = findViewById(R.id.tv_title)

public val View.et_password: EditText?
  get() = findViewById(R.id.et_password)

public val View.tv_forget_password: TextView?
  get() = findViewById(R.id.tv_forget_password)

public val View.tv_sure: TextView?
  get() = findViewById(R.id.tv_sure)

public val View.iv_cancel: ImageView?
  get() = findViewById(R.id.iv_cancel)
