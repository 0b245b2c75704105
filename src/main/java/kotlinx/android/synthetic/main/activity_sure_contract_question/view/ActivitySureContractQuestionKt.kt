/*
 * Gives View-receiver versions of the three question-layout properties; findViewById searches the
 * receiver and its subtree, inferring the type from each property.
 */
package kotlinx.android.synthetic.main.activity_sure_contract_question.view

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.cb_confirm_question: CheckBox
    get() = findViewById(R.id.cb_confirm_question)

val View.tv_next: TextView
    get() = findViewById(R.id.tv_next)

val View.webViewContainer: FrameLayout
    get() = findViewById(R.id.webViewContainer)
