/*
 * Lets an Activity or Fragment reach the recommend-house screen's views by name. Each Activity and
 * Fragment getter casts its receiver to AndroidExtensionsBase and forwards to the matching
 * AndroidExtensionsBase getter. That getter passes itself and an id from the house module's R to
 * findViewByIdCached. The receiver therefore has to implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_recommend_house

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * If the Activity does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * when the property is read.
 */
public val Activity.tool_bar: SimpleToolbar
  inline get() = (this as AndroidExtensionsBase).tool_bar

public val Activity.refreshLayout: BltRefreshLayout
  inline get() = (this as AndroidExtensionsBase).refreshLayout

public val Activity.lv_recommend_house: ListView
  inline get() = (this as AndroidExtensionsBase).lv_recommend_house

public val Activity.empty_view: View
  inline get() = (this as AndroidExtensionsBase).empty_view

public val Activity.flParent: FrameLayout
  inline get() = (this as AndroidExtensionsBase).flParent

/**
 * Fragments forward the same way as the Activity getters, and the cast needs the same
 * precondition.
 */
public val Fragment.tool_bar: SimpleToolbar
  inline get() = (this as AndroidExtensionsBase).tool_bar

public val Fragment.refreshLayout: BltRefreshLayout
  inline get() = (this as AndroidExtensionsBase).refreshLayout

public val Fragment.lv_recommend_house: ListView
  inline get() = (this as AndroidExtensionsBase).lv_recommend_house

public val Fragment.empty_view: View
  inline get() = (this as AndroidExtensionsBase).empty_view

public val Fragment.flParent: FrameLayout
  inline get() = (this as AndroidExtensionsBase).flParent

/**
 * Every read calls findViewByIdCached again, because these properties have no backing field of
 * their own.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  inline get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val AndroidExtensionsBase.refreshLayout: BltRefreshLayout
  inline get() = findViewByIdCached<BltRefreshLayout>(this, R.id.refreshLayout)

public val AndroidExtensionsBase.lv_recommend_house: ListView
  inline get() = findViewByIdCached<ListView>(this, R.id.lv_recommend_house)

public val AndroidExtensionsBase.empty_view: View
  inline get() = findViewByIdCached<View>(this, R.id.empty_view)

public val AndroidExtensionsBase.flParent: FrameLayout
  inline get() = findViewByIdCached<FrameLayout>(this, R.id.flParent)
