/*
 * Gives the same ids as extension properties on any View, each looking itself up with findViewById
 * under the receiver, for code that holds only a root View. The names match the other package's,
 * so the import decides which set a caller gets.
 */
package kotlinx.android.synthetic.main.item_question_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.widget.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById searches the receiver and its descendants and returns null when nothing has the id.
 * The result has a platform type, so a missing view only surfaces as a NullPointerException where
 * it is dereferenced.
 */
public val View.cl_item
  get() = findViewById<ConstraintLayout>(R.id.cl_item)

public val View.cl_reply
  get() = findViewById<ConstraintLayout>(R.id.cl_reply)

public val View.iv_answer_pic
  get() = findViewById<RoundedImageView>(R.id.iv_answer_pic)

public val View.iv_head_portrait
  get() = findViewById<ImageView>(R.id.iv_head_portrait)

public val View.iv_ic_ques
  get() = findViewById<ImageView>(R.id.iv_ic_ques)

public val View.tv_all_answer
  get() = findViewById<BltTextView>(R.id.tv_all_answer)

public val View.tv_answer
  get() = findViewById<TextView>(R.id.tv_answer)

public val View.tv_empty_answer
  get() = findViewById<TextView>(R.id.tv_empty_answer)

public val View.tv_name
  get() = findViewById<BltTextView>(R.id.tv_name)

public val View.tv_num_photo
  get() = findViewById<BltTextView>(R.id.tv_num_photo)

public val View.tv_title
  get() = findViewById<MediumBoldTextView>(R.id.tv_title)

public val View.tv_to_question
  get() = findViewById<BltTextView>(R.id.tv_to_question)

public val View.view_line
  get() = findViewById<View>(R.id.view_line)

/**
 * Each read repeats the tree search, so a caller touching a view often can keep the result in a
 * local.
 */
public val View.view_space_bottom
  get() = findViewById<View>(R.id.view_space_bottom)
