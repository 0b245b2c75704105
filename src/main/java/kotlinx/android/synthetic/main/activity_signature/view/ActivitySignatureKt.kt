/*
 * Looks up three widgets under a given view by resource id. The result is null when the id is not
 * found, and a ClassCastException is thrown when the view found is of another class.
 */
package kotlinx.android.synthetic.main.activity_signature.view

import android.view.View
import android.widget.TextView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public fun View.getSignaturePad(): SignaturePad? {
  val view = this
  // The cast is to a nullable type, so a null from findViewById passes through instead of failing
  // the cast.
  return view.findViewById<View>(R.id.signature_pad) as SignaturePad?
}

public fun View.getSignatureConfirm(): TextView? {
  val view = this
  return view.findViewById<View>(R.id.signature_confirm) as TextView?
}

public fun View.getToolBar(): SimpleToolbar? {
  val view = this
  return view.findViewById<View>(R.id.tool_bar) as SimpleToolbar?
}
