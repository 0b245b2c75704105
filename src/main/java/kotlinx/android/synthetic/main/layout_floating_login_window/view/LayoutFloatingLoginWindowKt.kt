/*
 * Finds btn_login_now below the receiver with findViewById, or returns null.
 */
package kotlinx.android.synthetic.main.layout_floating_login_window.view

import android.view.View
import android.widget.Button
import com.bradevik.elvalio.housemodule.R

public fun View.getBtnLoginNow(): Button? = this.findViewById(R.id.btn_login_now)
