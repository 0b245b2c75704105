/*
 * Exposes each view in the question-list layout as an extension property on any View, so code
 * holding a root view can reach a child by name. Every getter calls findViewById with an id from
 * the house module's R class. Each read searches the hierarchy again, and nothing is stored
 * between reads.
 */
package kotlinx.android.synthetic.main.activity_question_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById also checks the receiver's own id before its descendants, so reading this on the
 * root itself returns the root; with no match it yields null.
 */
val View.cl_root
    get() = findViewById<ConstraintLayout>(R.id.cl_root)
val View.fl_container
    get() = findViewById<FrameLayout>(R.id.fl_container)
val View.fl_head
    get() = findViewById<FrameLayout>(R.id.fl_head)
val View.iv_back
    get() = findViewById<ImageView>(R.id.iv_back)
val View.rv_address
    get() = findViewById<RecyclerView>(R.id.rv_address)
val View.tv_count_eval
    get() = findViewById<TextView>(R.id.tv_count_eval)
/**
 * Several text getters ask for BltTextView rather than TextView, so callers receive that type
 * without a cast of their own.
 */
val View.tv_eval
    get() = findViewById<BltTextView>(R.id.tv_eval)
val View.tv_joined
    get() = findViewById<BltTextView>(R.id.tv_joined)
val View.tv_question
    get() = findViewById<BltTextView>(R.id.tv_question)
val View.tv_tips
    get() = findViewById<TextView>(R.id.tv_tips)
val View.tv_title
    get() = findViewById<BltTextView>(R.id.tv_title)
val View.tv_to_ques
    get() = findViewById<BltTextView>(R.id.tv_to_ques)
val View.view_bottom_space
    get() = findViewById<View>(R.id.view_bottom_space)
val View.view_line
    get() = findViewById<View>(R.id.view_line)
val View.view_line_eval
    get() = findViewById<View>(R.id.view_line_eval)
val View.view_line_question
    get() = findViewById<View>(R.id.view_line_question)
val View.view_line_space
    get() = findViewById<View>(R.id.view_line_space)
/**
 * view_space is requested as the legacy Space widget, while the other view_ entries stay plain
 * View.
 */
val View.view_space
    get() = findViewById<Space>(R.id.view_space)
