/*
 * Gives the same ten ids as extension properties on any View, for code that holds a layout root
 * instead of an Activity or Fragment. Each getter calls findViewById on the receiver, which
 * searches it and its descendants. Nothing is cached, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.layout_questions_quick_entrance.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.housemodule.R

/**
 * The findViewById type argument is inferred from the declared property type, so changing a
 * property's type changes what findViewById is asked to return.
 */
public val View.cl_ask_and_eval: ConstraintLayout
    get() = findViewById(R.id.cl_ask_and_eval);

public val View.ll_ask_answer: LinearLayout
    get() = findViewById(R.id.ll_ask_answer);

public val View.ll_special_eval: LinearLayout
    get() = findViewById(R.id.ll_special_eval);

public val View.tv_ask_question_bottom_desc: TextView
    get() = findViewById(R.id.tv_ask_question_bottom_desc);

public val View.tv_num_ask_question: TextView
    get() = findViewById(R.id.tv_num_ask_question);

public val View.tv_num_special_eval: TextView
    get() = findViewById(R.id.tv_num_special_eval);

public val View.tv_special_eval_bottom_desc: TextView
    get() = findViewById(R.id.tv_special_eval_bottom_desc);

public val View.view_community_question: ConstraintLayout
    get() = findViewById(R.id.view_community_question);

public val View.view_space: View
    get() = findViewById(R.id.view_space);

public val View.view_special_eval: ConstraintLayout
    get() = findViewById(R.id.view_special_eval);
