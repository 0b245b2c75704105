/*
 * Finds error_view_layout in the receiver's subtree with findViewById, returning null when absent.
 */
package kotlinx.android.synthetic.main.layout_errorview.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.coremodule.R

public fun View.getErrorViewLayout(): LinearLayout? = this.findViewById(R.id.error_view_layout)
