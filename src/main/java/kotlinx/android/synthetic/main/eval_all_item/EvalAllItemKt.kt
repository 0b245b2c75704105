/*
 * Gives typed access to the views of one layout by id, from an Activity, a Fragment or any
 * AndroidExtensionsBase. Each Activity or Fragment property casts its receiver to
 * AndroidExtensionsBase and reads the property of the same name declared for that type. That
 * property's getter passes the receiver and an id from the minemodule R class to e. So every
 * lookup ends in the AndroidExtensionsBase getters at the bottom, and only receivers that
 * implement AndroidExtensionsBase can use these properties. All are internal, so they are visible
 * only inside this module.
 */
package kotlinx.android.synthetic.main.eval_all_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast is what routes the call to the AndroidExtensionsBase property. Without it, rating_bar
 * on an Activity would resolve back to this same getter and recurse. An Activity that does not
 * implement AndroidExtensionsBase throws ClassCastException here.
 */
internal val Activity.rating_bar: RatingBar
  get() = (this as AndroidExtensionsBase).rating_bar

/**
 * The same cast rule holds for Fragment: the Fragment object itself must implement
 * AndroidExtensionsBase, or this getter throws ClassCastException.
 */
internal val Fragment.rating_bar: RatingBar
  get() = (this as AndroidExtensionsBase).rating_bar

internal val Activity.sdv_head: ImageView
  get() = (this as AndroidExtensionsBase).sdv_head

internal val Fragment.sdv_head: ImageView
  get() = (this as AndroidExtensionsBase).sdv_head

internal val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

internal val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

internal val Activity.tvDianzan: TextView
  get() = (this as AndroidExtensionsBase).tvDianzan

internal val Fragment.tvDianzan: TextView
  get() = (this as AndroidExtensionsBase).tvDianzan

internal val Activity.tvOtherComments: TextView
  get() = (this as AndroidExtensionsBase).tvOtherComments

internal val Fragment.tvOtherComments: TextView
  get() = (this as AndroidExtensionsBase).tvOtherComments

internal val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

internal val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

internal val Activity.tv_type: TextView
  get() = (this as AndroidExtensionsBase).tv_type

internal val Fragment.tv_type: TextView
  get() = (this as AndroidExtensionsBase).tv_type

internal val Activity.image1: ImageView
  get() = (this as AndroidExtensionsBase).image1

internal val Fragment.image1: ImageView
  get() = (this as AndroidExtensionsBase).image1

internal val Activity.image2: ImageView
  get() = (this as AndroidExtensionsBase).image2

internal val Fragment.image2: ImageView
  get() = (this as AndroidExtensionsBase).image2

internal val Activity.image3: ImageView
  get() = (this as AndroidExtensionsBase).image3

internal val Fragment.image3: ImageView
  get() = (this as AndroidExtensionsBase).image3

internal val Activity.image4: ImageView
  get() = (this as AndroidExtensionsBase).image4

internal val Fragment.image4: ImageView
  get() = (this as AndroidExtensionsBase).image4

internal val Activity.image5: ImageView
  get() = (this as AndroidExtensionsBase).image5

internal val Fragment.image5: ImageView
  get() = (this as AndroidExtensionsBase).image5

internal val Activity.image6: ImageView
  get() = (this as AndroidExtensionsBase).image6

internal val Fragment.image6: ImageView
  get() = (this as AndroidExtensionsBase).image6

internal val Activity.iv_dianzan: ImageView
  get() = (this as AndroidExtensionsBase).iv_dianzan

internal val Fragment.iv_dianzan: ImageView
  get() = (this as AndroidExtensionsBase).iv_dianzan

/**
 * The declared type is the module's own NoScrollListView, so callers get its members without a
 * further cast.
 */
internal val Activity.lv_comment_reply_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).lv_comment_reply_list

internal val Fragment.lv_comment_reply_list: NoScrollListView
  get() = (this as AndroidExtensionsBase).lv_comment_reply_list

internal val Activity.photo_list: FlexboxLayout
  get() = (this as AndroidExtensionsBase).photo_list

internal val Fragment.photo_list: FlexboxLayout
  get() = (this as AndroidExtensionsBase).photo_list

/**
 * Every lookup above lands in one of these getters. Each passes the receiver itself and one id
 * from minemodule's R, and the declared view type becomes the result type. Adding a view therefore
 * means adding one getter here, plus an Activity wrapper and a Fragment wrapper that cast to
 * AndroidExtensionsBase.
 */
internal val AndroidExtensionsBase.photo_list: FlexboxLayout
  get() = e(this, R.id.photo_list)

internal val AndroidExtensionsBase.rating_bar: RatingBar
  get() = e(this, R.id.rating_bar)

internal val AndroidExtensionsBase.sdv_head: ImageView
  get() = e(this, R.id.sdv_head)

internal val AndroidExtensionsBase.tvContent: TextView
  get() = e(this, R.id.tvContent)

internal val AndroidExtensionsBase.tvDianzan: TextView
  get() = e(this, R.id.tvDianzan)

internal val AndroidExtensionsBase.tvOtherComments: TextView
  get() = e(this, R.id.tvOtherComments)

internal val AndroidExtensionsBase.tv_name: TextView
  get() = e(this, R.id.tv_name)

internal val AndroidExtensionsBase.tv_type: TextView
  get() = e(this, R.id.tv_type)

internal val AndroidExtensionsBase.image1: ImageView
  get() = e(this, R.id.image1)

internal val AndroidExtensionsBase.image2: ImageView
  get() = e(this, R.id.image2)

internal val AndroidExtensionsBase.image3: ImageView
  get() = e(this, R.id.image3)

internal val AndroidExtensionsBase.image4: ImageView
  get() = e(this, R.id.image4)

internal val AndroidExtensionsBase.image5: ImageView
  get() = e(this, R.id.image5)

internal val AndroidExtensionsBase.image6: ImageView
  get() = e(this, R.id.image6)

internal val AndroidExtensionsBase.iv_dianzan: ImageView
  get() = e(this, R.id.iv_dianzan)

/**
 * The property name and the R.id name are separate. Renaming the property keeps the same id, while
 * a renamed id in R must be changed in this getter too.
 */
internal val AndroidExtensionsBase.lv_comment_reply_list: NoScrollListView
  get() = e(this, R.id.lv_comment_reply_list)
