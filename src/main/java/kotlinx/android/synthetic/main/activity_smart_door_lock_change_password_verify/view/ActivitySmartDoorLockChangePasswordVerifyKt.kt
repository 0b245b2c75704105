/*
 * Reads the verification screen's four widgets from any View with findViewById, which searches
 * that view and its descendants. A missing id gives null through the nullable cast, while a view
 * of an unexpected class throws ClassCastException. Callers still need a null check, but can rely
 * on the class of any non-null result.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_change_password_verify.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView
import com.bradevik.elvalio.lifemodule.R

public val View.verifyCodeView: VerifyCodeView?
  @JvmName(name = "getVerifyCodeView")
  get() {
    val view = this
    return view.findViewById<View>(R.id.verifyCodeView) as VerifyCodeView?
  }

public val View.bltTvObtainVerifyCode: BltTextView?
  @JvmName(name = "getBltTvObtainVerifyCode")
  get() {
    val view = this
    return view.findViewById<View>(R.id.bltTvObtainVerifyCode) as BltTextView?
  }

public val View.tvObtainVoiceVerifyCode: TextView?
  @JvmName(name = "getTvObtainVoiceVerifyCode")
  get() {
    val view = this
    return view.findViewById<View>(R.id.tvObtainVoiceVerifyCode) as TextView?
  }

public val View.toolBar: SimpleToolbar?
  @JvmName(name = "getToolBar")
  get() {
    val view = this
    return view.findViewById<View>(R.id.tool_bar) as SimpleToolbar?
  }
