/*
 * Lets any View reach the dialog_history_rec ids through findViewById on itself, yielding null
 * when the id is absent from that hierarchy. Each typed property casts with as X?, which throws if
 * the view with that id has another class.
 */
package kotlinx.android.synthetic.main.dialog_history_rec.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.ivDel: ImageView?
  @JvmName(name = "getIvDel")
  get() {
  		return this.findViewById<View>(R.id.ivDel) as android.widget.ImageView?
  }

public val View.tvCancel: BltTextView?
  @JvmName(name = "getTvCancel")
  get() {
  		return this.findViewById<View>(R.id.tvCancel) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
  }

public val View.tvRecTips: TextView?
  @JvmName(name = "getTvRecTips")
  get() {
  		return this.findViewById<View>(R.id.tvRecTips) as android.widget.TextView?
  }

public val View.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		return this.findViewById<View>(R.id.tvTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView?
  }

public val View.tvToLook: BltTextView?
  @JvmName(name = "getTvToLook")
  get() {
  		return this.findViewById<View>(R.id.tvToLook) as com.bradevik.elvalio.componentmodule.view.base.BltTextView?
  }

public val View.viewLine: View?
  @JvmName(name = "getViewLine")
  get() {
  		// No cast is needed because findViewById<View> already returns View?, so this getter has
  		// no cast that can fail.
  		return this.findViewById<View>(R.id.viewLine)
  }
