/*
 * Mirrors the evaluation list item's views as View extensions that call findViewById on the
 * receiver at each access. They work on an inflated item root and yield null when the ID is not in
 * its subtree.
 */
package kotlinx.android.synthetic.main.item_normal_eval_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.cl_item: ConstraintLayout?
  get() = findViewById<ConstraintLayout>(R.id.cl_item)

public val View.iv_head_portrait: ImageView?
  get() = findViewById<ImageView>(R.id.iv_head_portrait)

public val View.rv_photo: RecyclerView?
  get() = findViewById<RecyclerView>(R.id.rv_photo)

public val View.tv_check_status: BltTextView?
  get() = findViewById<BltTextView>(R.id.tv_check_status)

public val View.tv_content: TextView?
  get() = findViewById<TextView>(R.id.tv_content)

/**
 * tv_date here is typed BltTextView, while the comment item package declares View.tv_date as
 * TextView, so importing both packages' tv_date makes calls ambiguous.
 */
public val View.tv_date: BltTextView?
  get() = findViewById<BltTextView>(R.id.tv_date)

public val View.tv_name: BltTextView?
  get() = findViewById<BltTextView>(R.id.tv_name)

public val View.view_line: View?
  get() = findViewById<View>(R.id.view_line)

public val View.view_space: View?
  get() = findViewById<View>(R.id.view_space)
