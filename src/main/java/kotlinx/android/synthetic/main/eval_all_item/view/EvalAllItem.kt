/*
 * Each function looks up one child view by id with findViewById, repeating the search of the
 * receiver's hierarchy on every call, and returns it as an ImageView, TextView, FlexboxLayout,
 * NoScrollListView or RatingBar; the ids come from the mine module's R class.
 */
package kotlinx.android.synthetic.main.eval_all_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

/**
 * findViewById also checks the receiver itself and returns null when no view has the id, so
 * calling this on an unrelated view yields null rather than throwing.
 */
fun View.getImage1() = findViewById<ImageView>(R.id.image1)

fun View.getImage2() = findViewById<ImageView>(R.id.image2)

fun View.getImage3() = findViewById<ImageView>(R.id.image3)

fun View.getImage4() = findViewById<ImageView>(R.id.image4)

fun View.getImage5() = findViewById<ImageView>(R.id.image5)

fun View.getImage6() = findViewById<ImageView>(R.id.image6)

fun View.getIvDianzan() = findViewById<ImageView>(R.id.iv_dianzan)

fun View.getLvCommentReplyList() = findViewById<NoScrollListView>(R.id.lv_comment_reply_list)

fun View.getPhotoList() = findViewById<FlexboxLayout>(R.id.photo_list)

fun View.getRatingBar() = findViewById<RatingBar>(R.id.rating_bar)

fun View.getSdvHead() = findViewById<ImageView>(R.id.sdv_head)

fun View.getTvContent() = findViewById<TextView>(R.id.tvContent)

fun View.getTvDianzan() = findViewById<TextView>(R.id.tvDianzan)

fun View.getTvOtherComments() = findViewById<TextView>(R.id.tvOtherComments)

fun View.getTvName() = findViewById<TextView>(R.id.tv_name)

/**
 * The type argument only fixes the static type; if the layout puts a different widget under this
 * id, the cast fails when the result is used.
 */
fun View.getTvType() = findViewById<TextView>(R.id.tv_type)
