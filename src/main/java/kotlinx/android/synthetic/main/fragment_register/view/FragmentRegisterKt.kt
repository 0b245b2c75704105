/*
 * Gives any View typed access to the fragment_register views by calling findViewById on the
 * receiver with each id. This works on the inflated layout root or on any ancestor holding it.
 * Nothing is cached, so each read searches the receiver's subtree again. The type argument sets
 * each property's type.
 */
package kotlinx.android.synthetic.main.fragment_register.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeTextView
import com.bradevik.elvalio.coremodule.widget.PasswordEditText
import com.bradevik.elvalio.usermodule.R

val View.btn_login get() = findViewById<Button>(R.id.btn_login)

val View.divider get() = findViewById<View>(R.id.divider)

val View.divider_three get() = findViewById<View>(R.id.divider_three)

val View.divider_two get() = findViewById<View>(R.id.divider_two)

val View.et_phone get() = findViewById<EditText>(R.id.et_phone)

val View.et_pwd get() = findViewById<PasswordEditText>(R.id.et_pwd)

val View.et_verify_code get() = findViewById<EditText>(R.id.et_verify_code)

val View.flLogin get() = findViewById<FrameLayout>(R.id.flLogin)

val View.tvTips get() = findViewById<TextView>(R.id.tvTips)

val View.tv_verify_code get() = findViewById<VerifyCodeTextView>(R.id.tv_verify_code)

/**
 * Both code views have the type VerifyCodeTextView, so only their ids tell them apart.
 */
val View.tv_voice_code_tips get() = findViewById<VerifyCodeTextView>(R.id.tv_voice_code_tips)
