/*
 * Resolves the house-list screen's search bar, back button, toolbar row, refresh layout and list
 * from an Activity, a Fragment or an AndroidExtensionsBase. Each of the seven ids has three
 * getters, and all of them end in findViewByIdCached with the original receiver and the id. The
 * Activity and Fragment forms first cast themselves to AndroidExtensionsBase and throw
 * ClassCastException when the receiver does not implement it. Every result is nullable, so callers
 * must handle a layout that lacks an id.
 */
package kotlinx.android.synthetic.main.activity_look_house_list

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bradevik.elvalio.housemodule.R

public val Activity.clSearch: BLConstraintLayout?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.clSearch)

/**
 * The cast is applied to the Fragment itself, not to its root view, so the Fragment class has to
 * implement AndroidExtensionsBase.
 */
public val Fragment.clSearch: BLConstraintLayout?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<BLConstraintLayout>(this, R.id.clSearch)

public val AndroidExtensionsBase.clSearch: BLConstraintLayout?
  inline get() = findViewByIdCached<BLConstraintLayout>(this, R.id.clSearch)

public val Activity.etSearch: EditText?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.etSearch)

public val Fragment.etSearch: EditText?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<EditText>(this, R.id.etSearch)

public val AndroidExtensionsBase.etSearch: EditText?
  inline get() = findViewByIdCached<EditText>(this, R.id.etSearch)

/**
 * ivSearch and etSearch are found separately, and nothing here connects the icon to the text
 * field; that wiring is left to the caller.
 */
public val Activity.ivSearch: ImageView?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivSearch)

public val Fragment.ivSearch: ImageView?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.ivSearch)

public val AndroidExtensionsBase.ivSearch: ImageView?
  inline get() = findViewByIdCached<ImageView>(this, R.id.ivSearch)

public val Activity.iv_back: ImageView?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_back)

public val Fragment.iv_back: ImageView?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.iv_back)

public val AndroidExtensionsBase.iv_back: ImageView?
  inline get() = findViewByIdCached<ImageView>(this, R.id.iv_back)

/**
 * This getter only locates the SmartRefreshLayout. Refresh and load-more listeners still have to
 * be attached by whoever reads it.
 */
public val Activity.refreshLayout: SmartRefreshLayout?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

public val Fragment.refreshLayout: SmartRefreshLayout?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

public val AndroidExtensionsBase.refreshLayout: SmartRefreshLayout?
  inline get() = findViewByIdCached<SmartRefreshLayout>(this, R.id.refreshLayout)

public val Activity.rlToolbar: LinearLayout?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.rlToolbar)

public val Fragment.rlToolbar: LinearLayout?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.rlToolbar)

public val AndroidExtensionsBase.rlToolbar: LinearLayout?
  inline get() = findViewByIdCached<LinearLayout>(this, R.id.rlToolbar)

public val Activity.rvHouseList: RecyclerView?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvHouseList)

public val Fragment.rvHouseList: RecyclerView?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvHouseList)

/**
 * The base variant needs no cast, so it suits any other AndroidExtensionsBase implementer that
 * inflates this layout.
 */
public val AndroidExtensionsBase.rvHouseList: RecyclerView?
  inline get() = findViewByIdCached<RecyclerView>(this, R.id.rvHouseList)
