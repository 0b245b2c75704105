/*
 * Maps the ids of a minemodule layout to typed view properties in three layers. Each
 * AndroidExtensionsBase getter is inline and calls findViewByIdCached with the id and the declared
 * type, so the view class named here must match the layout or the lookup fails at run time. The
 * Fragment and Activity properties add nothing but a cast of the receiver to AndroidExtensionsBase
 * followed by the matching base getter, so those hosts must implement that type before any of
 * these are read.
 */
package kotlinx.android.synthetic.main.item_publish_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Inline getter: the lookup call is copied into each caller, so changing the id or type here
 * requires the callers to be recompiled.
 */
public val AndroidExtensionsBase.llMineLayout: LinearLayout
  inline get() = findViewByIdCached<LinearLayout>(this, R.id.ll_mine_layout)

public val AndroidExtensionsBase.surplusTime: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.surplus_time)

public val AndroidExtensionsBase.updateTime: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.update_time)

public val AndroidExtensionsBase.tvFreeSpread: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.tv_free_spread)

public val AndroidExtensionsBase.tvFreeSpreadExplain: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.tv_free_spread_explain)

/**
 * Declared as LinearLayout, so the layout's rl_explain view must be a LinearLayout or a subclass
 * of it for this property to resolve.
 */
public val AndroidExtensionsBase.rlExplain: LinearLayout
  inline get() = findViewByIdCached<LinearLayout>(this, R.id.rl_explain)

public val AndroidExtensionsBase.tvSetTop: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.tv_set_top)

public val AndroidExtensionsBase.tvSetTopExplain: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.tv_set_top_explain)

/**
 * btn_modify, btn_set_top, btn_undercarriage and btn_free_recommend are read as TextView, so any
 * TextView subclass in the layout satisfies them.
 */
public val AndroidExtensionsBase.btnModify: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.btn_modify)

public val AndroidExtensionsBase.btnSetTop: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.btn_set_top)

public val AndroidExtensionsBase.btnUndercarriage: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.btn_undercarriage)

public val AndroidExtensionsBase.btnFreeRecommend: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.btn_free_recommend)

/**
 * Private, so code outside this file cannot read type on AndroidExtensionsBase directly; it is
 * reached only through the public Fragment.type and Activity.type below.
 */
private val AndroidExtensionsBase.type: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.type)

/**
 * housePic and ivPostHeader use the Fresco SimpleDraweeView type, so the layout views with these
 * ids must be SimpleDraweeView instances.
 */
public val AndroidExtensionsBase.housePic: SimpleDraweeView
  inline get() = findViewByIdCached<SimpleDraweeView>(this, R.id.house_pic)

public val AndroidExtensionsBase.checkInTime: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.check_in_time)

public val AndroidExtensionsBase.ivPostHeader: SimpleDraweeView
  inline get() = findViewByIdCached<SimpleDraweeView>(this, R.id.iv_post_header)

public val AndroidExtensionsBase.ivPostName: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.iv_post_name)

public val AndroidExtensionsBase.title: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.title)

public val AndroidExtensionsBase.tips: TextView
  inline get() = findViewByIdCached<TextView>(this, R.id.tips)

/**
 * Fragment forms: the unchecked as-cast throws ClassCastException when the fragment does not
 * implement AndroidExtensionsBase, rather than returning null.
 */
public val Fragment.llMineLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).llMineLayout

public val Fragment.surplusTime: TextView
  get() = (this as AndroidExtensionsBase).surplusTime

public val Fragment.updateTime: TextView
  get() = (this as AndroidExtensionsBase).updateTime

public val Fragment.tvFreeSpread: TextView
  get() = (this as AndroidExtensionsBase).tvFreeSpread

public val Fragment.tvFreeSpreadExplain: TextView
  get() = (this as AndroidExtensionsBase).tvFreeSpreadExplain

public val Fragment.rlExplain: LinearLayout
  get() = (this as AndroidExtensionsBase).rlExplain

public val Fragment.tvSetTop: TextView
  get() = (this as AndroidExtensionsBase).tvSetTop

public val Fragment.tvSetTopExplain: TextView
  get() = (this as AndroidExtensionsBase).tvSetTopExplain

public val Fragment.btnModify: TextView
  get() = (this as AndroidExtensionsBase).btnModify

public val Fragment.btnSetTop: TextView
  get() = (this as AndroidExtensionsBase).btnSetTop

public val Fragment.btnUndercarriage: TextView
  get() = (this as AndroidExtensionsBase).btnUndercarriage

public val Fragment.btnFreeRecommend: TextView
  get() = (this as AndroidExtensionsBase).btnFreeRecommend

/**
 * Because it sits in the same file, this public getter can reach the private base getter for type.
 */
public val Fragment.type: TextView
  get() = (this as AndroidExtensionsBase).type

/**
 * Returns a non-null SimpleDraweeView with no null check of its own, so the result is whatever
 * findViewByIdCached yields for house_pic.
 */
public val Fragment.housePic: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).housePic

public val Fragment.checkInTime: TextView
  get() = (this as AndroidExtensionsBase).checkInTime

public val Fragment.ivPostHeader: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).ivPostHeader

public val Fragment.ivPostName: TextView
  get() = (this as AndroidExtensionsBase).ivPostName

public val Fragment.title: TextView
  get() = (this as AndroidExtensionsBase).title

public val Fragment.tips: TextView
  get() = (this as AndroidExtensionsBase).tips

/**
 * Activity forms mirror the Fragment ones property for property, with the same cast and the same
 * requirement that the activity implement AndroidExtensionsBase.
 */
public val Activity.llMineLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).llMineLayout

public val Activity.surplusTime: TextView
  get() = (this as AndroidExtensionsBase).surplusTime

public val Activity.updateTime: TextView
  get() = (this as AndroidExtensionsBase).updateTime

public val Activity.tvFreeSpread: TextView
  get() = (this as AndroidExtensionsBase).tvFreeSpread

public val Activity.tvFreeSpreadExplain: TextView
  get() = (this as AndroidExtensionsBase).tvFreeSpreadExplain

public val Activity.rlExplain: LinearLayout
  get() = (this as AndroidExtensionsBase).rlExplain

public val Activity.tvSetTop: TextView
  get() = (this as AndroidExtensionsBase).tvSetTop

public val Activity.tvSetTopExplain: TextView
  get() = (this as AndroidExtensionsBase).tvSetTopExplain

public val Activity.btnModify: TextView
  get() = (this as AndroidExtensionsBase).btnModify

public val Activity.btnSetTop: TextView
  get() = (this as AndroidExtensionsBase).btnSetTop

public val Activity.btnUndercarriage: TextView
  get() = (this as AndroidExtensionsBase).btnUndercarriage

public val Activity.btnFreeRecommend: TextView
  get() = (this as AndroidExtensionsBase).btnFreeRecommend

/**
 * Activity counterpart of Fragment.type, again a public path to the private base getter.
 */
public val Activity.type: TextView
  get() = (this as AndroidExtensionsBase).type

public val Activity.housePic: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).housePic

public val Activity.checkInTime: TextView
  get() = (this as AndroidExtensionsBase).checkInTime

public val Activity.ivPostHeader: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).ivPostHeader

public val Activity.ivPostName: TextView
  get() = (this as AndroidExtensionsBase).ivPostName

public val Activity.title: TextView
  get() = (this as AndroidExtensionsBase).title

/**
 * Adding another layout id means adding a base getter plus matching Fragment and Activity forms,
 * as done for tips.
 */
public val Activity.tips: TextView
  get() = (this as AndroidExtensionsBase).tips
