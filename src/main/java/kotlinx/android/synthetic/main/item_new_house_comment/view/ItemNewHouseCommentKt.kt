/*
 * Extension properties that look up the views of a comment item by ID on any View receiver. Each
 * access searches the receiver and its descendants again and yields null when no view has that ID.
 */
package kotlinx.android.synthetic.main.item_new_house_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.housemodule.R

public val View.iv_comment_logo: ImageView?
  get() = findViewById<ImageView>(R.id.iv_comment_logo)

/**
 * Typed as the component module's RatingBar rather than the platform widget, so callers get that
 * class's API directly.
 */
public val View.rb_satr: RatingBar?
  get() = findViewById<RatingBar>(R.id.rb_satr)

public val View.tv_comment_name: TextView?
  get() = findViewById<TextView>(R.id.tv_comment_name)

public val View.tv_content: TextView?
  get() = findViewById<TextView>(R.id.tv_content)

public val View.tv_date: TextView?
  get() = findViewById<TextView>(R.id.tv_date)

public val View.tv_score: TextView?
  get() = findViewById<TextView>(R.id.tv_score)
