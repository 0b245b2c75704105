/*
 * Gives typed access to refreshLayout, rvHouses and toolbar for Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters first cast the receiver to
 * AndroidExtensionsBase. They then follow the same path as the direct getters at the end: e is
 * called with the receiver and an id, and its result is cast.
 */
package kotlinx.android.synthetic.main.activity_house_list_more_houses

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val Activity.refreshLayout: SwipeRefreshLayout
  get() {
      val base = this as AndroidExtensionsBase
      // The cast target is non-null, so a null result or a view of another type makes this read
      // throw instead of returning null.
      return base.e(base, R.id.refreshLayout) as SwipeRefreshLayout
  }

public val Fragment.refreshLayout: SwipeRefreshLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.refreshLayout) as SwipeRefreshLayout
  }

public val Activity.rvHouses: RecyclerView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.rvHouses) as RecyclerView
  }

public val Fragment.rvHouses: RecyclerView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.rvHouses) as RecyclerView
  }

/**
 * R.id.toolbar is a different id from R.id.toolBar used by the FAQ list properties, so the two
 * names do not reach the same view.
 */
public val Activity.toolbar: SimpleToolbar
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.toolbar) as SimpleToolbar
  }

public val Fragment.toolbar: SimpleToolbar
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.toolbar) as SimpleToolbar
  }

public val AndroidExtensionsBase.refreshLayout: SwipeRefreshLayout
  get() = this.e(this, R.id.refreshLayout) as SwipeRefreshLayout

public val AndroidExtensionsBase.rvHouses: RecyclerView
  get() = this.e(this, R.id.rvHouses) as RecyclerView

public val AndroidExtensionsBase.toolbar: SimpleToolbar
  get() = this.e(this, R.id.toolbar) as SimpleToolbar
