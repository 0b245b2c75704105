/*
 * Exposes eight widgets by id to Activity, Fragment and AndroidExtensionsBase receivers, among
 * them a BltRefreshLayout and a CoordinatorLayoutSwipeMenuListView. Each name comes in three
 * forms. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase, and then all
 * three call its e with the receiver and the id. The ids and the R class come from the wishlist
 * module, while the two custom view types come from the component module.
 */
package kotlinx.android.synthetic.main.fragment_dlist

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.CoordinatorLayoutSwipeMenuListView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * Each typed getter ends with an as T? cast. A null result passes through as null, while a view of
 * another class under this id throws ClassCastException instead of returning null.
 */
public val Activity.btnOperate: TextView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.btnOperate) as TextView?

public val Fragment.btnOperate: TextView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.btnOperate) as TextView?

public val AndroidExtensionsBase.btnOperate: TextView?
		get() = 
			e(this, R.id.btnOperate) as TextView?

public val Activity.flContent: FrameLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.flContent) as FrameLayout?

public val Fragment.flContent: FrameLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.flContent) as FrameLayout?

public val AndroidExtensionsBase.flContent: FrameLayout?
		get() = 
			e(this, R.id.flContent) as FrameLayout?

public val Activity.ivDel: ImageView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.ivDel) as ImageView?

public val Fragment.ivDel: ImageView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.ivDel) as ImageView?

public val AndroidExtensionsBase.ivDel: ImageView?
		get() = 
			e(this, R.id.ivDel) as ImageView?

public val Activity.listing_refreshlayout: BltRefreshLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.listing_refreshlayout) as BltRefreshLayout?

public val Fragment.listing_refreshlayout: BltRefreshLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.listing_refreshlayout) as BltRefreshLayout?

public val AndroidExtensionsBase.listing_refreshlayout: BltRefreshLayout?
		get() = 
			e(this, R.id.listing_refreshlayout) as BltRefreshLayout?

public val Activity.llTip: LinearLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.llTip) as LinearLayout?

public val Fragment.llTip: LinearLayout?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.llTip) as LinearLayout?

public val AndroidExtensionsBase.llTip: LinearLayout?
		get() = 
			e(this, R.id.llTip) as LinearLayout?

public val Activity.lv_collect_list: CoordinatorLayoutSwipeMenuListView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.lv_collect_list) as CoordinatorLayoutSwipeMenuListView?

public val Fragment.lv_collect_list: CoordinatorLayoutSwipeMenuListView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.lv_collect_list) as CoordinatorLayoutSwipeMenuListView?

public val AndroidExtensionsBase.lv_collect_list: CoordinatorLayoutSwipeMenuListView?
		get() = 
			e(this, R.id.lv_collect_list) as CoordinatorLayoutSwipeMenuListView?

public val Activity.other_city_emptyview: View?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.other_city_emptyview)

/**
 * Unlike the other names, other_city_emptyview keeps the untyped result of e with no cast, so any
 * View subclass under this id is returned as is.
 */
public val Fragment.other_city_emptyview: View?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.other_city_emptyview)

/**
 * This form calls e directly on its receiver, so it casts neither the receiver nor, for this name,
 * the result.
 */
public val AndroidExtensionsBase.other_city_emptyview: View?
		get() = 
			e(this, R.id.other_city_emptyview)

/**
 * tvContent follows the same three-form pattern. Its Activity and Fragment forms throw
 * ClassCastException before any lookup when the receiver does not implement AndroidExtensionsBase.
 */
public val Activity.tvContent: TextView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.tvContent) as TextView?

public val Fragment.tvContent: TextView?
		get() = 
			(this as AndroidExtensionsBase).e(this, R.id.tvContent) as TextView?

public val AndroidExtensionsBase.tvContent: TextView?
		get() = 
			e(this, R.id.tvContent) as TextView?
