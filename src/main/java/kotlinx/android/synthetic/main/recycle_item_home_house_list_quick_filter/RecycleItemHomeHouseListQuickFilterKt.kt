/*
 * Exposes eight views of the quick-filter item through nullable getters, with ids taken from the
 * core module's R. Each id has an Activity, a Fragment and an AndroidExtensionsBase variant, so
 * there are three getters per view. The Activity and Fragment variants cast the receiver to
 * AndroidExtensionsBase and make the same e call as the third variant. Every result is cast to the
 * view's declared class. Three ids share BltTextView, tv_title is a MediumBoldTextView,
 * tv_rec_title_text is a plain TextView, and the rest are a ConstraintLayout, a LinearLayout and a
 * RecyclerView.
 */
package kotlinx.android.synthetic.main.recycle_item_home_house_list_quick_filter

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * For example, getClRecFilter() on an Activity calls e(activity, R.id.cl_rec_filter). A null
 * result returns null, a ConstraintLayout is returned as is, and any other object throws
 * ClassCastException on the ConstraintLayout? cast. An Activity or Fragment that does not
 * implement AndroidExtensionsBase throws before e runs. If a view's class changes in the layout,
 * the cast must change in all three variants for that id. The three BltTextView getters share one
 * type, so mixing up their ids still compiles and only shows up as the wrong view at runtime.
 */
public fun Activity.getClRecFilter(): ConstraintLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.cl_rec_filter) as ConstraintLayout?

public fun Fragment.getClRecFilter(): ConstraintLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.cl_rec_filter) as ConstraintLayout?

public fun Activity.getLlHelpFindHouse(): LinearLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.ll_help_find_house) as LinearLayout?

public fun Fragment.getLlHelpFindHouse(): LinearLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.ll_help_find_house) as LinearLayout?

public fun Activity.getRvFilter(): RecyclerView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.rv_filter) as RecyclerView?

public fun Fragment.getRvFilter(): RecyclerView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.rv_filter) as RecyclerView?

public fun Activity.getTvHelpFindHouse(): BltTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_help_find_house) as BltTextView?

public fun Fragment.getTvHelpFindHouse(): BltTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_help_find_house) as BltTextView?

public fun Activity.getTvLocation(): BltTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_location) as BltTextView?

public fun Fragment.getTvLocation(): BltTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_location) as BltTextView?

public fun Activity.getTvRecTitleText(): TextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_rec_title_text) as TextView?

public fun Fragment.getTvRecTitleText(): TextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_rec_title_text) as TextView?

public fun Activity.getTvTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_title) as MediumBoldTextView?

public fun Fragment.getTvTitle(): MediumBoldTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_title) as MediumBoldTextView?

public fun Activity.getTvTitleHelpFindHouse(): BltTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_title_help_find_house) as BltTextView?

public fun Fragment.getTvTitleHelpFindHouse(): BltTextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_title_help_find_house) as BltTextView?

public fun AndroidExtensionsBase.getClRecFilter(): ConstraintLayout? = e(this, R.id.cl_rec_filter) as ConstraintLayout?

public fun AndroidExtensionsBase.getLlHelpFindHouse(): LinearLayout? = e(this, R.id.ll_help_find_house) as LinearLayout?

public fun AndroidExtensionsBase.getRvFilter(): RecyclerView? = e(this, R.id.rv_filter) as RecyclerView?

public fun AndroidExtensionsBase.getTvHelpFindHouse(): BltTextView? = e(this, R.id.tv_help_find_house) as BltTextView?

public fun AndroidExtensionsBase.getTvLocation(): BltTextView? = e(this, R.id.tv_location) as BltTextView?

public fun AndroidExtensionsBase.getTvRecTitleText(): TextView? = e(this, R.id.tv_rec_title_text) as TextView?

public fun AndroidExtensionsBase.getTvTitle(): MediumBoldTextView? = e(this, R.id.tv_title) as MediumBoldTextView?

public fun AndroidExtensionsBase.getTvTitleHelpFindHouse(): BltTextView? = e(this, R.id.tv_title_help_find_house) as BltTextView?
