/*
 * Looks up the prompt dialog's four views under a given View by resource id with findViewById.
 * Nothing is cached, so each read searches the hierarchy again.
 */
package kotlinx.android.synthetic.main.idcard_verify_prompt_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.btn_to_verify
    get() = findViewById<Button>(R.id.btn_to_verify)

val View.dialog_content
    get() = findViewById<LinearLayout>(R.id.dialog_content)

val View.iv_close
    get() = findViewById<ImageView>(R.id.iv_close)

val View.tv_tips_content
    get() = findViewById<TextView>(R.id.tv_tips_content)
