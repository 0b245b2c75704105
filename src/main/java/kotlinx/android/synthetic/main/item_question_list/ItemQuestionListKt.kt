/*
 * Typed accessors for the ids tv_num_photo through tv_empty_answer, each declared on three
 * receivers: Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and then make the same call as the AndroidExtensionsBase
 * getter, e<T>(this, id), passing the receiver itself and the layout id. They return that call's
 * result typed as the widget class named in the type argument. Nothing is stored in this file, so
 * every read of a property calls e again.
 */
package kotlinx.android.synthetic.main.item_question_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are treated as AndroidExtensionsBase and look their views up through its cache.

public val Activity.tv_num_photo
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_num_photo)

/**
 * Fragment variant: the cast throws ClassCastException when the fragment does not implement
 * AndroidExtensionsBase, so any fragment reading these properties must implement it.
 */
public val Fragment.tv_num_photo
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_num_photo)

/**
 * tv_title is the only id here typed as MediumBoldTextView, and that type argument is repeated in
 * all three tv_title getters and in the View-based one, so they must be kept alike.
 */
public val Activity.tv_title
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_title)

public val Fragment.tv_title
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_title)

public val Activity.tv_to_question
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_to_question)

public val Fragment.tv_to_question
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_to_question)

/**
 * view_line and view_space_bottom are typed as plain View, so callers get only View members from
 * them.
 */
public val Activity.view_line
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_line)

public val Fragment.view_line
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_line)

public val Activity.view_space_bottom
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_space_bottom)

public val Fragment.view_space_bottom
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_space_bottom)

public val Activity.cl_item
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_item)

public val Fragment.cl_item
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_item)

public val Activity.cl_reply
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_reply)

public val Fragment.cl_reply
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_reply)

/**
 * iv_answer_pic comes back as RoundedImageView, while iv_head_portrait and iv_ic_ques below use
 * plain ImageView.
 */
public val Activity.iv_answer_pic
  get() = (this as AndroidExtensionsBase).e<RoundedImageView>(this, R.id.iv_answer_pic)

public val Fragment.iv_answer_pic
  get() = (this as AndroidExtensionsBase).e<RoundedImageView>(this, R.id.iv_answer_pic)

public val Activity.iv_head_portrait
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_head_portrait)

public val Fragment.iv_head_portrait
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_head_portrait)

public val Activity.iv_ic_ques
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_ic_ques)

public val Fragment.iv_ic_ques
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_ic_ques)

public val Activity.tv_all_answer
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_all_answer)

public val Fragment.tv_all_answer
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_all_answer)

public val Activity.tv_answer
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_answer)

public val Fragment.tv_answer
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_answer)

public val Activity.tv_empty_answer
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_empty_answer)

public val Fragment.tv_empty_answer
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_empty_answer)

/**
 * As with the fragment getters, the Activity cast fails with ClassCastException on first read if
 * the activity does not implement AndroidExtensionsBase.
 */
public val Activity.tv_name
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_name)

public val Fragment.tv_name
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_name)

/**
 * From here the getters extend AndroidExtensionsBase directly, so no cast is made, and code
 * already holding that type can read the views without going through Activity or Fragment.
 */
public val AndroidExtensionsBase.tv_name
  get() = e<BltTextView>(this, R.id.tv_name)

public val AndroidExtensionsBase.tv_num_photo
  get() = e<BltTextView>(this, R.id.tv_num_photo)

public val AndroidExtensionsBase.tv_title
  get() = e<MediumBoldTextView>(this, R.id.tv_title)

public val AndroidExtensionsBase.tv_to_question
  get() = e<BltTextView>(this, R.id.tv_to_question)

public val AndroidExtensionsBase.view_line
  get() = e<View>(this, R.id.view_line)

public val AndroidExtensionsBase.view_space_bottom
  get() = e<View>(this, R.id.view_space_bottom)

public val AndroidExtensionsBase.cl_item
  get() = e<ConstraintLayout>(this, R.id.cl_item)

public val AndroidExtensionsBase.cl_reply
  get() = e<ConstraintLayout>(this, R.id.cl_reply)

public val AndroidExtensionsBase.iv_answer_pic
  get() = e<RoundedImageView>(this, R.id.iv_answer_pic)

public val AndroidExtensionsBase.iv_head_portrait
  get() = e<ImageView>(this, R.id.iv_head_portrait)

public val AndroidExtensionsBase.iv_ic_ques
  get() = e<ImageView>(this, R.id.iv_ic_ques)

public val AndroidExtensionsBase.tv_all_answer
  get() = e<BltTextView>(this, R.id.tv_all_answer)

public val AndroidExtensionsBase.tv_answer
  get() = e<TextView>(this, R.id.tv_answer)

/**
 * A new id added to this set needs a getter on each of the three receivers here plus one in the
 * view package.
 */
public val AndroidExtensionsBase.tv_empty_answer
  get() = e<TextView>(this, R.id.tv_empty_answer)
