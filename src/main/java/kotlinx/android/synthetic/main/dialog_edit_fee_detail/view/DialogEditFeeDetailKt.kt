/*
 * Gives any View the same five properties through findViewById with lifemodule's ids.
 * vertical_divider is looked up as a plain View, and each property is null when its id is not
 * found under the receiver.
 */
package kotlinx.android.synthetic.main.dialog_edit_fee_detail.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.etv_fee: EditText?
    get() = this.findViewById<EditText>(R.id.etv_fee)


public val View.tv_cancel: TextView?
    get() = this.findViewById<TextView>(R.id.tv_cancel)


public val View.tv_sure: TextView?
    get() = this.findViewById<TextView>(R.id.tv_sure)


public val View.tv_title: TextView?
    get() = this.findViewById<TextView>(R.id.tv_title)


public val View.vertical_divider: View?
    get() = this.findViewById<View>(R.id.vertical_divider)
