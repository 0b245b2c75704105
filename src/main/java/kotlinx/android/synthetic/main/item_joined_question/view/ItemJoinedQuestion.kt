/*
 * Extension functions that fetch child views of the joined-question item by id. Each call runs
 * findViewById on the receiver View, so it searches that view's subtree afresh every time and
 * returns null when no view there has the id.
 */
package kotlinx.android.synthetic.main.item_joined_question.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.ExpandTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver itself matches if its own id is cl_root, because findViewById checks the view
 * before its children.
 */
fun View.getClRoot(): ConstraintLayout? = findViewById(R.id.cl_root)

fun View.getIvIcAddress(): ImageView? = findViewById(R.id.iv_ic_address)

fun View.getIvIcAnswer(): ImageView? = findViewById(R.id.iv_ic_answer)

fun View.getIvIcQues(): ImageView? = findViewById(R.id.iv_ic_ques)

fun View.getTvAddress(): BltTextView? = findViewById(R.id.tv_address)

fun View.getTvAnswer(): ExpandTextView? = findViewById(R.id.tv_answer)

fun View.getTvCountAnswer(): BltTextView? = findViewById(R.id.tv_count_answer)

fun View.getTvDate(): TextView? = findViewById(R.id.tv_date)

fun View.getTvQues(): TextView? = findViewById(R.id.tv_ques)
