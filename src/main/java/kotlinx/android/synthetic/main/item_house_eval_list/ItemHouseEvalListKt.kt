/*
 * Exposes the views of one evaluation list item layout as typed properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each Activity or Fragment property casts its receiver to
 * AndroidExtensionsBase and reads the same-named property declared further down, so both paths end
 * in a single getter per view. That getter passes the receiver and an id from the imported R class
 * to e and casts the result to the declared view type. Every getter is inline, so its body is
 * copied into each call site and no state is held in this file.
 */
package kotlinx.android.synthetic.main.item_house_eval_list

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.coremodule.R

/**
 * The receiver cast cannot be checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public val Activity.eval_header: SimpleDraweeView
  inline get() = (this as AndroidExtensionsBase).eval_header

/**
 * The Fragment itself, not its root view, must implement AndroidExtensionsBase, or this read
 * throws ClassCastException.
 */
public val Fragment.eval_header: SimpleDraweeView
  inline get() = (this as AndroidExtensionsBase).eval_header

public val Activity.eval_photos: NoScrollGridView
  inline get() = (this as AndroidExtensionsBase).eval_photos

public val Fragment.eval_photos: NoScrollGridView
  inline get() = (this as AndroidExtensionsBase).eval_photos

public val Activity.iv_dianzan: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_dianzan

public val Fragment.iv_dianzan: ImageView
  inline get() = (this as AndroidExtensionsBase).iv_dianzan

public val Activity.iv_reply_header: SimpleDraweeView
  inline get() = (this as AndroidExtensionsBase).iv_reply_header

public val Fragment.iv_reply_header: SimpleDraweeView
  inline get() = (this as AndroidExtensionsBase).iv_reply_header

/**
 * RatingBar is the component module's class imported above, not android.widget.RatingBar, so a
 * layout that puts the platform widget under this id fails the cast in the base getter.
 */
public val Activity.rb_house_rating: RatingBar
  inline get() = (this as AndroidExtensionsBase).rb_house_rating

public val Fragment.rb_house_rating: RatingBar
  inline get() = (this as AndroidExtensionsBase).rb_house_rating

/**
 * The type is RelativeLayout, so changing this container in the layout to another ViewGroup means
 * changing this pair and the matching base getter together.
 */
public val Activity.reply_list_rl: RelativeLayout
  inline get() = (this as AndroidExtensionsBase).reply_list_rl

public val Fragment.reply_list_rl: RelativeLayout
  inline get() = (this as AndroidExtensionsBase).reply_list_rl

public val Activity.tv_comment_type: TextView
  inline get() = (this as AndroidExtensionsBase).tv_comment_type

public val Fragment.tv_comment_type: TextView
  inline get() = (this as AndroidExtensionsBase).tv_comment_type

public val Activity.tv_dianzan_num: TextView
  inline get() = (this as AndroidExtensionsBase).tv_dianzan_num

public val Fragment.tv_dianzan_num: TextView
  inline get() = (this as AndroidExtensionsBase).tv_dianzan_num

public val Activity.tv_eval_content: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_content

public val Fragment.tv_eval_content: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_content

public val Activity.tv_eval_name: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_name

public val Fragment.tv_eval_name: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_name

public val Activity.tv_eval_publish_time: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_publish_time

public val Fragment.tv_eval_publish_time: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_publish_time

public val Activity.tv_eval_score: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_score

public val Fragment.tv_eval_score: TextView
  inline get() = (this as AndroidExtensionsBase).tv_eval_score

public val Activity.tv_landlord_comment: TextView
  inline get() = (this as AndroidExtensionsBase).tv_landlord_comment

public val Fragment.tv_landlord_comment: TextView
  inline get() = (this as AndroidExtensionsBase).tv_landlord_comment

public val Activity.tv_landlord_reply: TextView
  inline get() = (this as AndroidExtensionsBase).tv_landlord_reply

public val Fragment.tv_landlord_reply: TextView
  inline get() = (this as AndroidExtensionsBase).tv_landlord_reply

public val Activity.tv_reply_content: TextView
  inline get() = (this as AndroidExtensionsBase).tv_reply_content

public val Fragment.tv_reply_content: TextView
  inline get() = (this as AndroidExtensionsBase).tv_reply_content

public val Activity.tv_reply_time: TextView
  inline get() = (this as AndroidExtensionsBase).tv_reply_time

public val Fragment.tv_reply_time: TextView
  inline get() = (this as AndroidExtensionsBase).tv_reply_time

/**
 * The id is taken from the imported core module R. The result of e goes through a plain as cast to
 * a non-null type, so a null result or a view of another class under this id throws at the caller
 * rather than yielding null.
 */
public val AndroidExtensionsBase.eval_header: SimpleDraweeView
  inline get() = this.e(this, R.id.eval_header) as SimpleDraweeView

/**
 * Each read runs the e call again, because nothing is stored here. A caller that reads this
 * property many times, for example while binding every photo, can keep the returned view in a
 * local variable.
 */
public val AndroidExtensionsBase.eval_photos: NoScrollGridView
  inline get() = this.e(this, R.id.eval_photos) as NoScrollGridView

public val AndroidExtensionsBase.iv_dianzan: ImageView
  inline get() = this.e(this, R.id.iv_dianzan) as ImageView

public val AndroidExtensionsBase.iv_reply_header: SimpleDraweeView
  inline get() = this.e(this, R.id.iv_reply_header) as SimpleDraweeView

public val AndroidExtensionsBase.rb_house_rating: RatingBar
  inline get() = this.e(this, R.id.rb_house_rating) as RatingBar

public val AndroidExtensionsBase.reply_list_rl: RelativeLayout
  inline get() = this.e(this, R.id.reply_list_rl) as RelativeLayout

/**
 * Several TextView getters share one shape, so the ids are the only thing that tells them apart;
 * copying a block and forgetting to change the id silently binds two properties to the same view.
 */
public val AndroidExtensionsBase.tv_comment_type: TextView
  inline get() = this.e(this, R.id.tv_comment_type) as TextView

public val AndroidExtensionsBase.tv_dianzan_num: TextView
  inline get() = this.e(this, R.id.tv_dianzan_num) as TextView

public val AndroidExtensionsBase.tv_eval_content: TextView
  inline get() = this.e(this, R.id.tv_eval_content) as TextView

public val AndroidExtensionsBase.tv_eval_name: TextView
  inline get() = this.e(this, R.id.tv_eval_name) as TextView

public val AndroidExtensionsBase.tv_eval_publish_time: TextView
  inline get() = this.e(this, R.id.tv_eval_publish_time) as TextView

public val AndroidExtensionsBase.tv_eval_score: TextView
  inline get() = this.e(this, R.id.tv_eval_score) as TextView

public val AndroidExtensionsBase.tv_landlord_comment: TextView
  inline get() = this.e(this, R.id.tv_landlord_comment) as TextView

public val AndroidExtensionsBase.tv_landlord_reply: TextView
  inline get() = this.e(this, R.id.tv_landlord_reply) as TextView

public val AndroidExtensionsBase.tv_reply_content: TextView
  inline get() = this.e(this, R.id.tv_reply_content) as TextView

/**
 * Adding a view takes three declarations: an Activity form and a Fragment form that delegate to
 * the base getter, and the base getter with its id and cast.
 */
public val AndroidExtensionsBase.tv_reply_time: TextView
  inline get() = this.e(this, R.id.tv_reply_time) as TextView
