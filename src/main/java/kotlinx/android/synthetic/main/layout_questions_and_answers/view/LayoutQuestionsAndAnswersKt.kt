/*
 * Gives any View nullable accessors for the same six questions-and-answers ids, resolved against
 * the house module's R. Each read calls findViewById again, searching the receiver and its
 * descendants and yielding null when none of them has the id.
 */
package kotlinx.android.synthetic.main.layout_questions_and_answers.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.ll_empty_question: LinearLayout?
    get() = findViewById(R.id.ll_empty_question)

public val View.rv_question: RecyclerView?
    get() = findViewById(R.id.rv_question)

public val View.tv_check_all_ques: TextView?
    get() = findViewById(R.id.tv_check_all_ques)

public val View.tv_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_title)

public val View.tv_to_question: BltTextView?
    get() = findViewById(R.id.tv_to_question)

/**
 * view_space is returned as a plain View, so a view of any type under that id matches.
 */
public val View.view_space: View?
    get() = findViewById(R.id.view_space)
