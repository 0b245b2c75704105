/*
 * Gives Activity and Fragment code typed, by-name access to the views of one layout, each property
 * tied to one R.id from the house module's resources. Each view has three inline extension
 * properties that share one getter JvmName. The Activity one and the Fragment one cast the
 * receiver to AndroidExtensionsBase and forward to the third. That third property, declared on
 * AndroidExtensionsBase, passes the receiver and the id to e. No state is kept here, and because
 * every getter is inline, each read repeats the cast and the call to e at the call site.
 */
package kotlinx.android.synthetic.main.dialog_house_map_search_house_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// whose cached lookup does the actual view search.

public inline val Activity.tvFindHouse: BltTextView
    /**
     * The as cast throws ClassCastException when the Activity does not implement
     * AndroidExtensionsBase. When it succeeds, the cast changes the static receiver type, so the
     * call resolves to AndroidExtensionsBase.tvFindHouse below rather than back to this property.
     */
    @JvmName("getTvFindHouse") inline get() = (this as AndroidExtensionsBase).tvFindHouse

/**
 * This Fragment twin keeps the same JvmName as the Activity getter. That is allowed because on the
 * JVM the extension receiver becomes the first parameter, so the two getters differ by parameter
 * type.
 */
public inline val Fragment.tvFindHouse: BltTextView
    @JvmName("getTvFindHouse") inline get() = (this as AndroidExtensionsBase).tvFindHouse

public inline val Activity.tvSubdistrictDetail: TextView
    @JvmName("getTvSubdistrictDetail") inline get() = (this as AndroidExtensionsBase).tvSubdistrictDetail

public inline val Fragment.tvSubdistrictDetail: TextView
    @JvmName("getTvSubdistrictDetail") inline get() = (this as AndroidExtensionsBase).tvSubdistrictDetail

/**
 * This property is typed as TextSwitcher, which is a FrameLayout subclass and not a TextView.
 * Unlike tvTopTokerMsg below, its value cannot be passed where a TextView is expected.
 */
public inline val Activity.tvTokerMsg: TextSwitcher
    @JvmName("getTvTokerMsg") inline get() = (this as AndroidExtensionsBase).tvTokerMsg

public inline val Fragment.tvTokerMsg: TextSwitcher
    @JvmName("getTvTokerMsg") inline get() = (this as AndroidExtensionsBase).tvTokerMsg

public inline val Activity.tvTopTokerMsg: TextView
    @JvmName("getTvTopTokerMsg") inline get() = (this as AndroidExtensionsBase).tvTopTokerMsg

public inline val Fragment.tvTopTokerMsg: TextView
    @JvmName("getTvTopTokerMsg") inline get() = (this as AndroidExtensionsBase).tvTopTokerMsg

/**
 * Property names copy the R.id names letter for letter, mixing snake_case and camelCase. The
 * Activity and Fragment getters reach their target by that same name, so a rename has to be made
 * in all three declarations and in the layout id together.
 */
public inline val Activity.tv_house_desc: TextView
    @JvmName("getTv_house_desc") inline get() = (this as AndroidExtensionsBase).tv_house_desc

public inline val Fragment.tv_house_desc: TextView
    @JvmName("getTv_house_desc") inline get() = (this as AndroidExtensionsBase).tv_house_desc

public inline val Activity.tv_subdistrict_title: MediumBoldTextView
    @JvmName("getTv_subdistrict_title") inline get() = (this as AndroidExtensionsBase).tv_subdistrict_title

public inline val Fragment.tv_subdistrict_title: MediumBoldTextView
    @JvmName("getTv_subdistrict_title") inline get() = (this as AndroidExtensionsBase).tv_subdistrict_title

public inline val Activity.tv_title: MediumBoldTextView
    @JvmName("getTv_title") inline get() = (this as AndroidExtensionsBase).tv_title

public inline val Fragment.tv_title: MediumBoldTextView
    @JvmName("getTv_title") inline get() = (this as AndroidExtensionsBase).tv_title

public inline val Activity.clFindHouse: ConstraintLayout
    @JvmName("getClFindHouse") inline get() = (this as AndroidExtensionsBase).clFindHouse

public inline val Fragment.clFindHouse: ConstraintLayout
    @JvmName("getClFindHouse") inline get() = (this as AndroidExtensionsBase).clFindHouse

public inline val Activity.cl_sub_info: ConstraintLayout
    @JvmName("getCl_sub_info") inline get() = (this as AndroidExtensionsBase).cl_sub_info

public inline val Fragment.cl_sub_info: ConstraintLayout
    @JvmName("getCl_sub_info") inline get() = (this as AndroidExtensionsBase).cl_sub_info

public inline val Activity.cl_toolbar: ConstraintLayout
    @JvmName("getCl_toolbar") inline get() = (this as AndroidExtensionsBase).cl_toolbar

public inline val Fragment.cl_toolbar: ConstraintLayout
    @JvmName("getCl_toolbar") inline get() = (this as AndroidExtensionsBase).cl_toolbar

public inline val Activity.coordinatorLayout: CoordinatorLayout
    @JvmName("getCoordinatorLayout") inline get() = (this as AndroidExtensionsBase).coordinatorLayout

public inline val Fragment.coordinatorLayout: CoordinatorLayout
    @JvmName("getCoordinatorLayout") inline get() = (this as AndroidExtensionsBase).coordinatorLayout

/**
 * Both ic_ views are typed as IconFontView from the core module, while ivHeadPortrait further down
 * is a plain ImageView.
 */
public inline val Activity.ic_collapse: IconFontView
    @JvmName("getIc_collapse") inline get() = (this as AndroidExtensionsBase).ic_collapse

public inline val Fragment.ic_collapse: IconFontView
    @JvmName("getIc_collapse") inline get() = (this as AndroidExtensionsBase).ic_collapse

public inline val Activity.ic_collect1: IconFontView
    @JvmName("getIc_collect1") inline get() = (this as AndroidExtensionsBase).ic_collect1

public inline val Fragment.ic_collect1: IconFontView
    @JvmName("getIc_collect1") inline get() = (this as AndroidExtensionsBase).ic_collect1

public inline val Activity.ivHeadPortrait: ImageView
    @JvmName("getIvHeadPortrait") inline get() = (this as AndroidExtensionsBase).ivHeadPortrait

public inline val Fragment.ivHeadPortrait: ImageView
    @JvmName("getIvHeadPortrait") inline get() = (this as AndroidExtensionsBase).ivHeadPortrait

public inline val Activity.lv_hot_subdistrict_house_list: RecyclerView
    @JvmName("getLv_hot_subdistrict_house_list") inline get() = (this as AndroidExtensionsBase).lv_hot_subdistrict_house_list

public inline val Fragment.lv_hot_subdistrict_house_list: RecyclerView
    @JvmName("getLv_hot_subdistrict_house_list") inline get() = (this as AndroidExtensionsBase).lv_hot_subdistrict_house_list

/**
 * This pair is typed as LinearLayout. Its base-level target is declared first among the
 * AndroidExtensionsBase properties, which makes no difference because Kotlin resolves top-level
 * declarations regardless of their order.
 */
public inline val Activity.rl_house_list: LinearLayout
    @JvmName("getRl_house_list") inline get() = (this as AndroidExtensionsBase).rl_house_list

public inline val Fragment.rl_house_list: LinearLayout
    @JvmName("getRl_house_list") inline get() = (this as AndroidExtensionsBase).rl_house_list

/**
 * Base-level getters do no casting of their own. They hand the receiver and this module's R.id
 * value to e and return the result under the declared view type, and every Activity and Fragment
 * getter above ends in one of these.
 */
public inline val AndroidExtensionsBase.rl_house_list: LinearLayout
    @JvmName("getRl_house_list") inline get() = e(this, R.id.rl_house_list)

/**
 * This getter shares the JvmName getTvFindHouse with the Activity and Fragment variants, so Java
 * sees three static overloads told apart by the type of their receiver parameter.
 */
public inline val AndroidExtensionsBase.tvFindHouse: BltTextView
    @JvmName("getTvFindHouse") inline get() = e(this, R.id.tvFindHouse)

public inline val AndroidExtensionsBase.tvSubdistrictDetail: TextView
    @JvmName("getTvSubdistrictDetail") inline get() = e(this, R.id.tvSubdistrictDetail)

public inline val AndroidExtensionsBase.tvTokerMsg: TextSwitcher
    @JvmName("getTvTokerMsg") inline get() = e(this, R.id.tvTokerMsg)

public inline val AndroidExtensionsBase.tvTopTokerMsg: TextView
    @JvmName("getTvTopTokerMsg") inline get() = e(this, R.id.tvTopTokerMsg)

public inline val AndroidExtensionsBase.tv_house_desc: TextView
    @JvmName("getTv_house_desc") inline get() = e(this, R.id.tv_house_desc)

public inline val AndroidExtensionsBase.tv_subdistrict_title: MediumBoldTextView
    @JvmName("getTv_subdistrict_title") inline get() = e(this, R.id.tv_subdistrict_title)

public inline val AndroidExtensionsBase.tv_title: MediumBoldTextView
    @JvmName("getTv_title") inline get() = e(this, R.id.tv_title)

public inline val AndroidExtensionsBase.clFindHouse: ConstraintLayout
    @JvmName("getClFindHouse") inline get() = e(this, R.id.clFindHouse)

public inline val AndroidExtensionsBase.cl_sub_info: ConstraintLayout
    @JvmName("getCl_sub_info") inline get() = e(this, R.id.cl_sub_info)

public inline val AndroidExtensionsBase.cl_toolbar: ConstraintLayout
    @JvmName("getCl_toolbar") inline get() = e(this, R.id.cl_toolbar)

/**
 * The property and its id share the name coordinatorLayout, which is also the simple name of the
 * androidx class it returns. Property names and type names live in separate namespaces, so the two
 * do not clash.
 */
public inline val AndroidExtensionsBase.coordinatorLayout: CoordinatorLayout
    @JvmName("getCoordinatorLayout") inline get() = e(this, R.id.coordinatorLayout)

public inline val AndroidExtensionsBase.ic_collapse: IconFontView
    @JvmName("getIc_collapse") inline get() = e(this, R.id.ic_collapse)

public inline val AndroidExtensionsBase.ic_collect1: IconFontView
    @JvmName("getIc_collect1") inline get() = e(this, R.id.ic_collect1)

public inline val AndroidExtensionsBase.ivHeadPortrait: ImageView
    @JvmName("getIvHeadPortrait") inline get() = e(this, R.id.ivHeadPortrait)

/**
 * This is the last of the base-level getters. Each of the sixteen views in this file has exactly
 * one such getter, one Activity getter and one Fragment getter, for forty-eight properties in all.
 */
public inline val AndroidExtensionsBase.lv_hot_subdistrict_house_list: RecyclerView
    @JvmName("getLv_hot_subdistrict_house_list") inline get() = e(this, R.id.lv_hot_subdistrict_house_list)
