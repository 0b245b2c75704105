/*
 * Gives any View the tv_message and tv_submit children, looked up with findViewById on every read
 * and never cached.
 */
package kotlinx.android.synthetic.main.dialog_message.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public val View.tv_message: TextView
    get() {
        return findViewById<TextView>(R.id.tv_message)
    }
public val View.tv_submit: TextView
    get() {
        return findViewById<TextView>(R.id.tv_submit)
    }
