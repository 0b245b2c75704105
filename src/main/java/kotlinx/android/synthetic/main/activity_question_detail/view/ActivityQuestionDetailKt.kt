/*
 * Exposes views of the question-detail layout as read-only extension properties on any View, each
 * resolving its id from the house module's R with findViewById on the receiver. No state is kept,
 * so every read repeats the search through the receiver and its descendants, and the receiver must
 * be the inflated layout root or an ancestor holding these ids.
 */
package kotlinx.android.synthetic.main.activity_question_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.clRoot: ConstraintLayout
  get() = findViewById(R.id.cl_root)

public val View.ivIcAddress: ImageView
  get() = findViewById(R.id.iv_ic_address)

public val View.ivIcQues: ImageView
  get() = findViewById(R.id.iv_ic_ques)

/**
 * The declared type fixes the type argument of findViewById, so the view carrying this id must be
 * a BltRefreshLayout or a subclass of it.
 */
public val View.refreshLayout: BltRefreshLayout
  get() = findViewById(R.id.refreshLayout)

public val View.rvAnswer: RecyclerView
  get() = findViewById(R.id.rv_answer)

public val View.toolBar: SimpleToolbar
  get() = findViewById(R.id.toolBar)

public val View.tvAddress: MediumBoldTextView
  get() = findViewById(R.id.tv_address)

public val View.tvDate: TextView
  get() = findViewById(R.id.tv_date)

public val View.tvNicknameAsk: TextView
  get() = findViewById(R.id.tv_nickname_ask)

public val View.tvQues: TextView
  get() = findViewById(R.id.tv_ques)

public val View.tvTitleAnswer: MediumBoldTextView
  get() = findViewById(R.id.tv_title_answer)

public val View.tvToAnswer: BltTextView
  get() = findViewById(R.id.tv_to_answer)

public val View.viewBottomSpace: View
  get() = findViewById(R.id.view_bottom_space)

public val View.viewLineAnswer: View
  get() = findViewById(R.id.view_line_answer)

/**
 * Reads are never cached, so code that touches one view often in a loop can keep it in a local.
 */
public val View.viewSpace: View
  get() = findViewById(R.id.view_space)
