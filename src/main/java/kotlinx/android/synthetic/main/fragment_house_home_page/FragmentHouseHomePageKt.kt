/*
 * Maps the house home-page layout's child ids, taken from the house module's R class, to typed
 * properties. Each id appears three times, on Activity, Fragment and AndroidExtensionsBase
 * receivers, so the same name resolves by the receiver's static type. The Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and throw ClassCastException for hosts that
 * do not implement it. Every getter then passes the host and the id to e and casts the result to
 * the widget class. A null result or an unexpected widget class makes the read throw instead of
 * yielding null.
 */
package kotlinx.android.synthetic.main.fragment_house_home_page

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HomeTitleView

/**
 * The first argument to e is the Activity itself, the same object that was just cast.
 */
public val Activity.`rv_house_list`: RecyclerView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_house_list) as androidx.recyclerview.widget.RecyclerView

/**
 * The compiler picks this variant when the receiver is statically a Fragment; apart from that, the
 * lookup is the same as the Activity variant.
 */
public val Fragment.`rv_house_list`: RecyclerView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_house_list) as androidx.recyclerview.widget.RecyclerView

/**
 * No receiver cast is needed here, because e is called directly on the AndroidExtensionsBase
 * receiver. This is the variant used inside code whose receiver already has that type.
 */
public val AndroidExtensionsBase.`rv_house_list`: RecyclerView 
  get() = e(this, R.id.rv_house_list) as androidx.recyclerview.widget.RecyclerView

/**
 * The cast target is the house module's own HomeTitleView, so the layout must bind title_view to
 * that custom class and not to a plain parent type.
 */
public val Activity.`title_view`: HomeTitleView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.title_view) as com.bradevik.elvalio.housemodule.view.HomeTitleView

public val Fragment.`title_view`: HomeTitleView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.title_view) as com.bradevik.elvalio.housemodule.view.HomeTitleView

public val AndroidExtensionsBase.`title_view`: HomeTitleView 
  get() = e(this, R.id.title_view) as com.bradevik.elvalio.housemodule.view.HomeTitleView

/**
 * rv_search_record and rv_house_list are separate ids, so each returns its own RecyclerView even
 * though both have the same declared type.
 */
public val Activity.`rv_search_record`: RecyclerView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_search_record) as androidx.recyclerview.widget.RecyclerView

public val Fragment.`rv_search_record`: RecyclerView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.rv_search_record) as androidx.recyclerview.widget.RecyclerView

public val AndroidExtensionsBase.`rv_search_record`: RecyclerView 
  get() = e(this, R.id.rv_search_record) as androidx.recyclerview.widget.RecyclerView

/**
 * TextView subclasses also pass this cast, so a styled TextView subclass placed under
 * tv_history_search_title still works.
 */
public val Activity.`tv_history_search_title`: TextView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_history_search_title) as android.widget.TextView

public val Fragment.`tv_history_search_title`: TextView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_history_search_title) as android.widget.TextView

public val AndroidExtensionsBase.`tv_history_search_title`: TextView 
  get() = e(this, R.id.tv_history_search_title) as android.widget.TextView

/**
 * BLLinearLayout comes from the com.noober background library. A plain LinearLayout under this id
 * would make the cast throw.
 */
public val Activity.`ll_search_record`: BLLinearLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_search_record) as com.noober.background.view.BLLinearLayout

public val Fragment.`ll_search_record`: BLLinearLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_search_record) as com.noober.background.view.BLLinearLayout

public val AndroidExtensionsBase.`ll_search_record`: BLLinearLayout 
  get() = e(this, R.id.ll_search_record) as com.noober.background.view.BLLinearLayout

public val Activity.`ll_recommend_house_tips`: BLLinearLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_recommend_house_tips) as com.noober.background.view.BLLinearLayout

public val Fragment.`ll_recommend_house_tips`: BLLinearLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ll_recommend_house_tips) as com.noober.background.view.BLLinearLayout

public val AndroidExtensionsBase.`ll_recommend_house_tips`: BLLinearLayout 
  get() = e(this, R.id.ll_recommend_house_tips) as com.noober.background.view.BLLinearLayout

/**
 * BltTextView is a component-module class, distinct from the BLTextView used in the find-mate
 * file. The cast checks against the class named in full here.
 */
public val Activity.`tv_go_recommend_house_page`: BltTextView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_go_recommend_house_page) as com.bradevik.elvalio.componentmodule.view.base.BltTextView

public val Fragment.`tv_go_recommend_house_page`: BltTextView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_go_recommend_house_page) as com.bradevik.elvalio.componentmodule.view.base.BltTextView

public val AndroidExtensionsBase.`tv_go_recommend_house_page`: BltTextView 
  get() = e(this, R.id.tv_go_recommend_house_page) as com.bradevik.elvalio.componentmodule.view.base.BltTextView

/**
 * The widget class is imported from the core module, but the id comes from the house module's R.
 * The class is checked only by the cast after e returns.
 */
public val Activity.`ifv_close_recommend_house_tips`: IconFontView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ifv_close_recommend_house_tips) as com.bradevik.elvalio.coremodule.widget.IconFontView

public val Fragment.`ifv_close_recommend_house_tips`: IconFontView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ifv_close_recommend_house_tips) as com.bradevik.elvalio.coremodule.widget.IconFontView

public val AndroidExtensionsBase.`ifv_close_recommend_house_tips`: IconFontView 
  get() = e(this, R.id.ifv_close_recommend_house_tips) as com.bradevik.elvalio.coremodule.widget.IconFontView

/**
 * ivLogo and ivService are both ImageView, so swapping their ids would still compile and would
 * only show at run time as the wrong image.
 */
public val Activity.`ivLogo`: ImageView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivLogo) as android.widget.ImageView

public val Fragment.`ivLogo`: ImageView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivLogo) as android.widget.ImageView

public val AndroidExtensionsBase.`ivLogo`: ImageView 
  get() = e(this, R.id.ivLogo) as android.widget.ImageView

/**
 * clHead is typed as the androidx ConstraintLayout, the same class written in full in the cast
 * target.
 */
public val Activity.`clHead`: ConstraintLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.clHead) as androidx.constraintlayout.widget.ConstraintLayout

public val Fragment.`clHead`: ConstraintLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.clHead) as androidx.constraintlayout.widget.ConstraintLayout

public val AndroidExtensionsBase.`clHead`: ConstraintLayout 
  get() = e(this, R.id.clHead) as androidx.constraintlayout.widget.ConstraintLayout

public val Activity.`ivService`: ImageView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivService) as android.widget.ImageView

public val Fragment.`ivService`: ImageView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivService) as android.widget.ImageView

public val AndroidExtensionsBase.`ivService`: ImageView 
  get() = e(this, R.id.ivService) as android.widget.ImageView

/**
 * CollapsingToolbarLayout and AppBarLayout are Material widgets. These getters only cast, and any
 * nesting between the two is left to the layout itself.
 */
public val Activity.`collapse_toolbar`: CollapsingToolbarLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.collapse_toolbar) as com.google.android.material.appbar.CollapsingToolbarLayout

public val Fragment.`collapse_toolbar`: CollapsingToolbarLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.collapse_toolbar) as com.google.android.material.appbar.CollapsingToolbarLayout

public val AndroidExtensionsBase.`collapse_toolbar`: CollapsingToolbarLayout 
  get() = e(this, R.id.collapse_toolbar) as com.google.android.material.appbar.CollapsingToolbarLayout

public val Activity.`appbar_layout`: AppBarLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.appbar_layout) as com.google.android.material.appbar.AppBarLayout

public val Fragment.`appbar_layout`: AppBarLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.appbar_layout) as com.google.android.material.appbar.AppBarLayout

public val AndroidExtensionsBase.`appbar_layout`: AppBarLayout 
  get() = e(this, R.id.appbar_layout) as com.google.android.material.appbar.AppBarLayout

/**
 * Typed as plain View, so the cast on viewLine accepts a widget of any class and fails only when e
 * returns null.
 */
public val Activity.`viewLine`: View 
  get() = (this as AndroidExtensionsBase).e(this, R.id.viewLine) as android.view.View

public val Fragment.`viewLine`: View 
  get() = (this as AndroidExtensionsBase).e(this, R.id.viewLine) as android.view.View

public val AndroidExtensionsBase.`viewLine`: View 
  get() = e(this, R.id.viewLine) as android.view.View

public val Activity.`tvNearby`: TextView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvNearby) as android.widget.TextView

public val Fragment.`tvNearby`: TextView 
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvNearby) as android.widget.TextView

public val AndroidExtensionsBase.`tvNearby`: TextView 
  get() = e(this, R.id.tvNearby) as android.widget.TextView

/**
 * The declared and cast type is the component module's DragFloatActionButton. Code reading
 * ivAddWechat gets that class's members, and an ImageView under this id would make the cast throw.
 */
public val Activity.`ivAddWechat`: DragFloatActionButton 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivAddWechat) as com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton

public val Fragment.`ivAddWechat`: DragFloatActionButton 
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivAddWechat) as com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton

/**
 * Like the other getters, this one calls e again on every read. Whether that repeats a view search
 * depends on e.
 */
public val AndroidExtensionsBase.`ivAddWechat`: DragFloatActionButton 
  get() = e(this, R.id.ivAddWechat) as com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
