/*
 * View-receiver lookups for the send button, content text and divider; each returns null when no
 * view in the receiver's subtree has the id.
 */
package kotlinx.android.synthetic.main.send_to_operator.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public inline fun View.findBtnSendToMe(): Button? {
    return findViewById(R.id.btn_send_to_me)
}

public inline fun View.findTvContent(): TextView? {
    return findViewById(R.id.tv_content)
}

public inline fun View.findVDivider(): View? {
    return findViewById(R.id.v_divider)
}
