/*
 * Finds tv_content under any View receiver, and returns null when the id is missing.
 */
package kotlinx.android.synthetic.main.item_tips_messsage.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

val View.tv_content: TextView?
    get() = findViewById<TextView>(R.id.tv_content)
