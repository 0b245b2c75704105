/*
 * Extension properties on View expose a list item's children, each resolving its R.id through
 * findViewById on every read; the declared property type drives the generic lookup, so library and
 * custom view classes are fetched the same way.
 */
package kotlinx.android.synthetic.main.landlord_eval_list_item.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.housemodule.R

inline val View.lv_comment_reply_list: NoScrollListView
  get() = findViewById(R.id.lv_comment_reply_list)

inline val View.photo_list: RecyclerView
  get() = findViewById(R.id.photo_list)

inline val View.rb_eval_score: RatingBar
  get() = findViewById(R.id.rb_eval_score)

inline val View.sdv_head_portrait: SimpleDraweeView
  get() = findViewById(R.id.sdv_head_portrait)

inline val View.tv_eval_content: TextView
  get() = findViewById(R.id.tv_eval_content)

inline val View.tv_nick_name: TextView
  get() = findViewById(R.id.tv_nick_name)

/**
 * Being inline, the findViewById call is copied into every caller.
 */
inline val View.tv_publish_time: TextView
  get() = findViewById(R.id.tv_publish_time)
