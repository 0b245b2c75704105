/*
 * Exposes the views of the house search layout as properties on an Activity, a Fragment or an
 * AndroidExtensionsBase, each found by resource id. Every view has three properties. The Activity
 * and Fragment versions cast their receiver to AndroidExtensionsBase and read the third version,
 * and only that version does the lookup, by passing itself and the id to e. The cast is not
 * checked at compile time, so reading any of these properties on an Activity or Fragment that does
 * not implement AndroidExtensionsBase throws ClassCastException instead of returning null. All
 * results are nullable, so callers must handle null.
 */
package kotlinx.android.synthetic.main.activity_house_search

import android.app.Activity
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * This getter and its Fragment twin hold no logic of their own. To change how the view is found,
 * edit the AndroidExtensionsBase getter, which both of them delegate to.
 */
public val Activity.nsv_container: NestedScrollView?
    get() = (this as AndroidExtensionsBase).nsv_container

public val Fragment.nsv_container: NestedScrollView?
    get() = (this as AndroidExtensionsBase).nsv_container

/**
 * This is the single lookup point for nsv_container. The receiver and the generated id go to e,
 * with NestedScrollView as the type argument, so the property comes back typed without a cast at
 * the call site.
 */
public val AndroidExtensionsBase.nsv_container: NestedScrollView?
    get() = e<NestedScrollView>(this, R.id.nsv_container)

public val Activity.rv_hot_labels: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_hot_labels

public val Fragment.rv_hot_labels: NoScrollRecyclerView?
    get() = (this as AndroidExtensionsBase).rv_hot_labels

/**
 * The declared class here is the module's NoScrollRecyclerView, not the plain RecyclerView. Code
 * that reads it gets that subclass's behaviour directly.
 */
public val AndroidExtensionsBase.rv_hot_labels: NoScrollRecyclerView?
    get() = e<NoScrollRecyclerView>(this, R.id.rv_hot_labels)

public val Activity.search_title_ll: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).search_title_ll

public val Fragment.search_title_ll: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).search_title_ll

public val AndroidExtensionsBase.search_title_ll: ConstraintLayout?
    get() = e<ConstraintLayout>(this, R.id.search_title_ll)

public val Activity.tv_history_recommend_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_history_recommend_title

public val Fragment.tv_history_recommend_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_history_recommend_title

/**
 * If the view class behind this id changes in the layout, this type argument and the declared
 * types of the two delegating getters above must change together, because all three state
 * MediumBoldTextView?.
 */
public val AndroidExtensionsBase.tv_history_recommend_title: MediumBoldTextView?
    get() = e<MediumBoldTextView>(this, R.id.tv_history_recommend_title)

public val Activity.tv_search_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_search_title

public val Fragment.tv_search_title: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).tv_search_title

public val AndroidExtensionsBase.tv_search_title: MediumBoldTextView?
    get() = e<MediumBoldTextView>(this, R.id.tv_search_title)

public val Activity.et_house_search: BLEditText?
    get() = (this as AndroidExtensionsBase).et_house_search

public val Fragment.et_house_search: BLEditText?
    get() = (this as AndroidExtensionsBase).et_house_search

/**
 * The search input is typed as BLEditText, so callers reach EditText APIs such as text watching
 * without a cast, provided the receiver passes the AndroidExtensionsBase cast first.
 */
public val AndroidExtensionsBase.et_house_search: BLEditText?
    get() = e<BLEditText>(this, R.id.et_house_search)

public val Activity.fl_history_labels: FlexBoxLayoutMaxLine?
    get() = (this as AndroidExtensionsBase).fl_history_labels

public val Fragment.fl_history_labels: FlexBoxLayoutMaxLine?
    get() = (this as AndroidExtensionsBase).fl_history_labels

public val AndroidExtensionsBase.fl_history_labels: FlexBoxLayoutMaxLine?
    get() = e<FlexBoxLayoutMaxLine>(this, R.id.fl_history_labels)

public val Activity.fl_history_search_title: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).fl_history_search_title

public val Fragment.fl_history_search_title: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).fl_history_search_title

public val AndroidExtensionsBase.fl_history_search_title: ConstraintLayout?
    get() = e<ConstraintLayout>(this, R.id.fl_history_search_title)

public val Activity.house_search: BltTextView?
    get() = (this as AndroidExtensionsBase).house_search

public val Fragment.house_search: BltTextView?
    get() = (this as AndroidExtensionsBase).house_search

public val AndroidExtensionsBase.house_search: BltTextView?
    get() = e<BltTextView>(this, R.id.house_search)

public val Activity.iconFont_delete: IconFontView?
    get() = (this as AndroidExtensionsBase).iconFont_delete

public val Fragment.iconFont_delete: IconFontView?
    get() = (this as AndroidExtensionsBase).iconFont_delete

/**
 * As with every lookup here, the receiver is passed explicitly to e, not captured in a field. Two
 * different receivers resolve the id independently.
 */
public val AndroidExtensionsBase.iconFont_delete: IconFontView?
    get() = e<IconFontView>(this, R.id.iconFont_delete)

public val Activity.iv_arrow: ImageView?
    get() = (this as AndroidExtensionsBase).iv_arrow

public val Fragment.iv_arrow: ImageView?
    get() = (this as AndroidExtensionsBase).iv_arrow

public val AndroidExtensionsBase.iv_arrow: ImageView?
    get() = e<ImageView>(this, R.id.iv_arrow)

public val Activity.iv_back: ImageView?
    get() = (this as AndroidExtensionsBase).iv_back

public val Fragment.iv_back: ImageView?
    get() = (this as AndroidExtensionsBase).iv_back

public val AndroidExtensionsBase.iv_back: ImageView?
    get() = e<ImageView>(this, R.id.iv_back)

public val Activity.ll_hot_labels: RelativeLayout?
    get() = (this as AndroidExtensionsBase).ll_hot_labels

public val Fragment.ll_hot_labels: RelativeLayout?
    get() = (this as AndroidExtensionsBase).ll_hot_labels

/**
 * The hot-labels block container is declared as RelativeLayout?, separate from its rv_hot_labels
 * list. Callers that toggle the whole section should use this property.
 */
public val AndroidExtensionsBase.ll_hot_labels: RelativeLayout?
    get() = e<RelativeLayout>(this, R.id.ll_hot_labels)

public val Activity.lv_associated_list: ListView?
    get() = (this as AndroidExtensionsBase).lv_associated_list

public val Fragment.lv_associated_list: ListView?
    get() = (this as AndroidExtensionsBase).lv_associated_list

/**
 * This is the last triple in the file. Any new view id added here needs all three receivers, so
 * that Activities and Fragments can both reach it through the same AndroidExtensionsBase lookup.
 */
public val AndroidExtensionsBase.lv_associated_list: ListView?
    get() = e<ListView>(this, R.id.lv_associated_list)
