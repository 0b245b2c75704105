/*
 * Exposes each widget of the welfare layout under three receivers: Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then make the same e call as the third form, passing the receiver and
 * the resource id. All three variants of one name therefore reach one lookup path. The cast makes
 * implementing AndroidExtensionsBase a precondition: a receiver lacking it throws
 * ClassCastException when the property is first read, not when the code is compiled.
 */
package kotlinx.android.synthetic.main.fragment_welfare

import android.app.Activity
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SlideTextView
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.dragfloatButton
    get() = (this as AndroidExtensionsBase).e<DragFloatActionButton>(this, R.id.dragfloatButton)

/**
 * For a Fragment, the fragment object itself, not its host activity, must implement
 * AndroidExtensionsBase, and the fragment is what gets passed to e.
 */
public val Fragment.dragfloatButton
    get() = (this as AndroidExtensionsBase).e<DragFloatActionButton>(this, R.id.dragfloatButton)

/**
 * Needs no cast, because the receiver is both the object e is called on and its first argument.
 */
public val AndroidExtensionsBase.dragfloatButton
    get() = this.e<DragFloatActionButton>(this, R.id.dragfloatButton)

/**
 * Each widget name repeats the same three-form pattern, differing only in resource id and declared
 * view type. A new widget needs all three forms to be readable from every receiver.
 */
public val Activity.elv_all_welfare
    get() = (this as AndroidExtensionsBase).e<ExpandableListView>(this, R.id.elv_all_welfare)

public val Fragment.elv_all_welfare
    get() = (this as AndroidExtensionsBase).e<ExpandableListView>(this, R.id.elv_all_welfare)

public val AndroidExtensionsBase.elv_all_welfare
    get() = this.e<ExpandableListView>(this, R.id.elv_all_welfare)

public val Activity.ll_title_bar
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_title_bar)

public val Fragment.ll_title_bar
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_title_bar)

public val AndroidExtensionsBase.ll_title_bar
    get() = this.e<LinearLayout>(this, R.id.ll_title_bar)

public val Activity.ll_welfare_participate_info
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_welfare_participate_info)

public val Fragment.ll_welfare_participate_info
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_welfare_participate_info)

public val AndroidExtensionsBase.ll_welfare_participate_info
    get() = this.e<LinearLayout>(this, R.id.ll_welfare_participate_info)

public val Activity.parent
    get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.parent)

public val Fragment.parent
    get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.parent)

public val AndroidExtensionsBase.parent
    get() = this.e<RelativeLayout>(this, R.id.parent)

public val Activity.stv_participate_info
    get() = (this as AndroidExtensionsBase).e<SlideTextView>(this, R.id.stv_participate_info)

public val Fragment.stv_participate_info
    get() = (this as AndroidExtensionsBase).e<SlideTextView>(this, R.id.stv_participate_info)

public val AndroidExtensionsBase.stv_participate_info
    get() = this.e<SlideTextView>(this, R.id.stv_participate_info)

public val Activity.tv_participate_num
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_participate_num)

public val Fragment.tv_participate_num
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_participate_num)

public val AndroidExtensionsBase.tv_participate_num
    get() = this.e<TextView>(this, R.id.tv_participate_num)

public val Activity.welfare_refreshlayout
    get() = (this as AndroidExtensionsBase).e<BltRefreshLayout>(this, R.id.welfare_refreshlayout)

public val Fragment.welfare_refreshlayout
    get() = (this as AndroidExtensionsBase).e<BltRefreshLayout>(this, R.id.welfare_refreshlayout)

/**
 * All ids in this set resolve through the minemodule R class imported above.
 */
public val AndroidExtensionsBase.welfare_refreshlayout
    get() = this.e<BltRefreshLayout>(this, R.id.welfare_refreshlayout)
