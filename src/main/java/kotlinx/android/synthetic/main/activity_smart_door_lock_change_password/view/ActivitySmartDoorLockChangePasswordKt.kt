/*
 * Reads the same four change-password widgets from any View with findViewById, so a caller holding
 * an inflated layout can reach them without an Activity or Fragment host. Each getter returns null
 * when the id is not found in that view or below it, and throws ClassCastException when the view
 * it finds is of another class.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_change_password.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.etPassword: EditText?
  @JvmName(name = "getEtPassword")
  get() {
    val view = this
    return view.findViewById<View>(R.id.etPassword) as EditText?
  }

public val View.toolBar: SimpleToolbar?
  @JvmName(name = "getToolBar")
  get() {
    val view = this
    return view.findViewById<View>(R.id.tool_bar) as SimpleToolbar?
  }

public val View.tvAddress: TextView?
  @JvmName(name = "getTvAddress")
  get() {
    val view = this
    return view.findViewById<View>(R.id.tvAddress) as TextView?
  }

public val View.bltTvNextStep: BltTextView?
  @JvmName(name = "getBltTvNextStep")
  get() {
    val view = this
    return view.findViewById<View>(R.id.bltTvNextStep) as BltTextView?
  }
