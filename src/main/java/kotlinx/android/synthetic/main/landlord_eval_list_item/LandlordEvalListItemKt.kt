package kotlinx.android.synthetic.main.landlord_eval_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.housemodule.R

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.lv_comment_reply_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lv_comment_reply_list)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.lv_comment_reply_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.lv_comment_reply_list)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.lv_comment_reply_list: NoScrollListView
  get() = findViewByIdCached(this, R.id.lv_comment_reply_list)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.photo_list: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.photo_list)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.photo_list: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.photo_list)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.photo_list: RecyclerView
  get() = findViewByIdCached(this, R.id.photo_list)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.rb_eval_score: RatingBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_eval_score)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.rb_eval_score: RatingBar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rb_eval_score)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.rb_eval_score: RatingBar
  get() = findViewByIdCached(this, R.id.rb_eval_score)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.sdv_head_portrait: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_head_portrait)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.sdv_head_portrait: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_head_portrait)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.sdv_head_portrait: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.sdv_head_portrait)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.tv_eval_content: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_eval_content)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.tv_eval_content: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_eval_content)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.tv_eval_content: TextView
  get() = findViewByIdCached(this, R.id.tv_eval_content)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.tv_nick_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_nick_name)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.tv_nick_name: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_nick_name)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.tv_nick_name: TextView
  get() = findViewByIdCached(this, R.id.tv_nick_name)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Activity.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_time)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val Fragment.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_time)

/**
 * View this property on
 * - [Activity]
 * - [Fragment]
 * - [View]
 * - [AndroidExtensionsBase]
 */
inline val AndroidExtensionsBase.tv_publish_time: TextView
  get() = findViewByIdCached(this, R.id.tv_publish_time)
