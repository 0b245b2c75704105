/*
 * Lets any View reach the feedback page's four widgets by calling findViewById on its subtree,
 * repeating the search on every read.
 */
package kotlinx.android.synthetic.main.phone_feedback_page.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.cancel_fb: TextView
    get() = findViewById(R.id.cancel_fb)

val View.confirm_fb: TextView
    get() = findViewById(R.id.confirm_fb)

val View.ll_empty: LinearLayout
    get() = findViewById(R.id.ll_empty)

val View.lv_singlechoice_feedback: ListView
    get() = findViewById(R.id.lv_singlechoice_feedback)
