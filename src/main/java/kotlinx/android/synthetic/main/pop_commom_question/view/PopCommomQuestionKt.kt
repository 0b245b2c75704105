/*
 * Finds ll_parent under any View by id, or returns null when absent.
 */
package kotlinx.android.synthetic.main.pop_commom_question.view

import com.bradevik.elvalio.housemodule.R

public val android.view.View.ll_parent: android.widget.LinearLayout?
    get() = findViewById(R.id.ll_parent)
