/*
 * Gives each view id of one layout three extension properties, on Activity, Fragment and
 * AndroidExtensionsBase, each typed to the widget class chosen for that id. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and then make the same call as the
 * third form, passing the receiver and the id to e with the widget type as type argument. Every
 * read makes that call again, so a property read holds no state of its own. Callers choose the
 * form that matches what they hold.
 */
package kotlinx.android.synthetic.main.content_new_house_detail_map

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast needs this Activity to implement AndroidExtensionsBase. If it does not, the first read
 * throws ClassCastException instead of returning null.
 */
public val Activity.tv_collecting
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_collecting)

/**
 * Same cast rule as the Activity form, applied to the Fragment instance. A Fragment that lacks the
 * interface fails on every read of any property here.
 */
public val Fragment.tv_collecting
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_collecting)

/**
 * Skips the cast, so any class that implements AndroidExtensionsBase can read the view without
 * being an Activity or Fragment.
 */
public val AndroidExtensionsBase.tv_collecting
  get() = e<TextView>(this, R.id.tv_collecting)

/**
 * The type argument fixes the declared type, here BltTextView, so callers reach that class's
 * members without casting.
 */
public val Activity.tv_community_detail
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_community_detail)

public val Fragment.tv_community_detail
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_community_detail)

public val AndroidExtensionsBase.tv_community_detail
  get() = e<BltTextView>(this, R.id.tv_community_detail)

public val Activity.tv_expend
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_expend)

public val Fragment.tv_expend
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_expend)

public val AndroidExtensionsBase.tv_expend
  get() = e<BltTextView>(this, R.id.tv_expend)

public val Activity.tv_map_location
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_map_location)

public val Fragment.tv_map_location
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_map_location)

public val AndroidExtensionsBase.tv_map_location
  get() = e<BltTextView>(this, R.id.tv_map_location)

public val Activity.tv_map_surround
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_map_surround)

public val Fragment.tv_map_surround
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_map_surround)

public val AndroidExtensionsBase.tv_map_surround
  get() = e<BltTextView>(this, R.id.tv_map_surround)

public val Activity.tv_map_trans
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_map_trans)

public val Fragment.tv_map_trans
  get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_map_trans)

public val AndroidExtensionsBase.tv_map_trans
  get() = e<BltTextView>(this, R.id.tv_map_trans)

/**
 * Typed as MediumBoldTextView, while tv_collecting above is a plain TextView. Code that switches a
 * call between these ids must respect the differing types.
 */
public val Activity.tv_village_name
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_village_name)

public val Fragment.tv_village_name
  get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_village_name)

public val AndroidExtensionsBase.tv_village_name
  get() = e<MediumBoldTextView>(this, R.id.tv_village_name)

/**
 * Declared only as View, so callers can change visibility or layout parameters but cannot reach
 * widget-specific methods without casting.
 */
public val Activity.view_alpha_bg
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_alpha_bg)

public val Fragment.view_alpha_bg
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_alpha_bg)

public val AndroidExtensionsBase.view_alpha_bg
  get() = e<View>(this, R.id.view_alpha_bg)

/**
 * Declared as LinearLayout, so callers can use its orientation and child methods directly. The
 * type must match the layout's element for this id.
 */
public val Activity.view_top_bg
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.view_top_bg)

public val Fragment.view_top_bg
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.view_top_bg)

public val AndroidExtensionsBase.view_top_bg
  get() = e<LinearLayout>(this, R.id.view_top_bg)

/**
 * Declared as ConstraintLayout, unlike the LinearLayout above. Each id keeps its own container
 * type across all three receiver forms.
 */
public val Activity.cl_loca_trans_info
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_loca_trans_info)

public val Fragment.cl_loca_trans_info
  get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_loca_trans_info)

public val AndroidExtensionsBase.cl_loca_trans_info
  get() = e<ConstraintLayout>(this, R.id.cl_loca_trans_info)

/**
 * Declared as SimpleDraweeView, while iv_map_anim below is a plain ImageView. The two neighbouring
 * ids are not interchangeable by type.
 */
public val Activity.iv_map
  get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.iv_map)

public val Fragment.iv_map
  get() = (this as AndroidExtensionsBase).e<SimpleDraweeView>(this, R.id.iv_map)

public val AndroidExtensionsBase.iv_map
  get() = e<SimpleDraweeView>(this, R.id.iv_map)

public val Activity.iv_map_anim
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_map_anim)

public val Fragment.iv_map_anim
  get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_map_anim)

public val AndroidExtensionsBase.iv_map_anim
  get() = e<ImageView>(this, R.id.iv_map_anim)

/**
 * The three line_ ids and the two space_ ids are all declared as plain View, so only generic View
 * members are available on them.
 */
public val Activity.line_map_location
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line_map_location)

public val Fragment.line_map_location
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line_map_location)

public val AndroidExtensionsBase.line_map_location
  get() = e<View>(this, R.id.line_map_location)

public val Activity.line_map_surround
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line_map_surround)

public val Fragment.line_map_surround
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line_map_surround)

public val AndroidExtensionsBase.line_map_surround
  get() = e<View>(this, R.id.line_map_surround)

public val Activity.line_map_trans
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line_map_trans)

public val Fragment.line_map_trans
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.line_map_trans)

public val AndroidExtensionsBase.line_map_trans
  get() = e<View>(this, R.id.line_map_trans)

/**
 * Declared as RecyclerView, so callers work through RecyclerView members without a cast.
 */
public val Activity.rv_line_list
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_line_list)

public val Fragment.rv_line_list
  get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_line_list)

public val AndroidExtensionsBase.rv_line_list
  get() = e<RecyclerView>(this, R.id.rv_line_list)

public val Activity.space_community_info
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_community_info)

public val Fragment.space_community_info
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_community_info)

public val AndroidExtensionsBase.space_community_info
  get() = e<View>(this, R.id.space_community_info)

public val Activity.space_trans
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_trans)

public val Fragment.space_trans
  get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_trans)

/**
 * As with every id here, reading it from an Activity or Fragment without AndroidExtensionsBase
 * fails at the cast, while the AndroidExtensionsBase form makes no cast.
 */
public val AndroidExtensionsBase.space_trans
  get() = e<View>(this, R.id.space_trans)
