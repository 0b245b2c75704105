/*
 * Resolves the house-detail views rvContent and tool_bar from an Activity, a Fragment or any
 * AndroidExtensionsBase. Every getter ends in findViewByIdCached with the original receiver and
 * the id. The Activity and Fragment forms first cast themselves to AndroidExtensionsBase, so the
 * cast throws ClassCastException when the receiver does not implement it.
 */
package kotlinx.android.synthetic.main.activity_look_house_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * Typed non-null, unlike tool_bar, so callers skip null checks and rely on the layout holding
 * rvContent.
 */
public val Activity.rvContent: RecyclerView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvContent)

public val Fragment.rvContent: RecyclerView
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvContent)

public val AndroidExtensionsBase.rvContent: RecyclerView
  inline get() = findViewByIdCached<RecyclerView>(this, R.id.rvContent)

public val Activity.tool_bar: SimpleToolbar?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar?
  inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
  inline get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
