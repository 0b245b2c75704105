/*
 * Gives any inflated row view typed getters for the child views of the evaluation list item, keyed
 * by ids from the core module's R class. Every getter calls findViewById on its receiver each time
 * it is used and casts the result to a nullable widget type, so nothing is cached and callers must
 * handle null.
 */
package kotlinx.android.synthetic.main.item_house_eval_list.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.R

/**
 * A missing id yields null because the cast target is nullable, but a view found under this id
 * with a different class throws ClassCastException.
 */
public fun View.findEvalHeader(): SimpleDraweeView? = findViewById(R.id.eval_header) as SimpleDraweeView?
public fun View.findEvalPhotos(): NoScrollGridView? = findViewById(R.id.eval_photos) as NoScrollGridView?
public fun View.findIvDianzan(): ImageView? = findViewById(R.id.iv_dianzan) as ImageView?
public fun View.findIvReplyHeader(): SimpleDraweeView? = findViewById(R.id.iv_reply_header) as SimpleDraweeView?
public fun View.findRbHouseRating(): RatingBar? = findViewById(R.id.rb_house_rating) as RatingBar?
public fun View.findReplyListRl(): RelativeLayout? = findViewById(R.id.reply_list_rl) as RelativeLayout?
public fun View.findTvCommentType(): TextView? = findViewById(R.id.tv_comment_type) as TextView?
public fun View.findTvDianzanNum(): TextView? = findViewById(R.id.tv_dianzan_num) as TextView?
public fun View.findTvEvalContent(): TextView? = findViewById(R.id.tv_eval_content) as TextView?
public fun View.findTvEvalName(): TextView? = findViewById(R.id.tv_eval_name) as TextView?
public fun View.findTvEvalPublishTime(): TextView? = findViewById(R.id.tv_eval_publish_time) as TextView?
public fun View.findTvEvalScore(): TextView? = findViewById(R.id.tv_eval_score) as TextView?
public fun View.findTvLandlordComment(): TextView? = findViewById(R.id.tv_landlord_comment) as TextView?
public fun View.findTvLandlordReply(): TextView? = findViewById(R.id.tv_landlord_reply) as TextView?
public fun View.findTvReplyContent(): TextView? = findViewById(R.id.tv_reply_content) as TextView?
public fun View.findTvReplyTime(): TextView? = findViewById(R.id.tv_reply_time) as TextView?
