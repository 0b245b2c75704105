/*
 * Lets any View reach the tap-action item's buttons, content text and divider by findViewById,
 * repeating the search on each read and giving null for an absent id.
 */
package kotlinx.android.synthetic.main.item_message_custom_tap_action.view

import android.view.View

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.tvButton1
    get() = findViewById<BLTextView>(R.id.tvButton1)
val View.tvButton2
    get() = findViewById<BLTextView>(R.id.tvButton2)
val View.tvContent
    get() = findViewById<MediumBoldTextView>(R.id.tv_content)
val View.vDivider
    get() = findViewById<View>(R.id.v_divider)
