/*
 * Resolves the three baseui_dialog_tv_ ids from a View receiver through findViewById, with no
 * AndroidExtensionsBase involved. Each read repeats the search under that view.
 */
package kotlinx.android.synthetic.main.dialog_answer_question_tips.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.baseui_dialog_tv_title: TextView
        inline get() = findViewById<TextView>(R.id.baseui_dialog_tv_title)

public val View.baseui_dialog_tv_message: TextView
        inline get() = findViewById<TextView>(R.id.baseui_dialog_tv_message)

public val View.baseui_dialog_tv_confirm: TextView
        inline get() = findViewById<TextView>(R.id.baseui_dialog_tv_confirm)
