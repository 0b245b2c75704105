/*
 * Reads the same two ids with findViewById on any View receiver, such as an inflated dialog root.
 */
package kotlinx.android.synthetic.main.dialog_close_sigin.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

 val View.tv_close: TextView
    get() {
        return findViewById(R.id.tv_close)
    }

 val View.tv_sign_tips: TextView
    get() {
        return findViewById(R.id.tv_sign_tips)
    }
