/*
 * Wraps SmartRefreshLayout with shorter calls for ending refresh and load-more, toggling load-more
 * and marking the list as exhausted.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BltRefreshLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

  fun startLoading() {
    setStateLoading(true)
  }

  /**
   * Finishes the current load-more, and marks that no more data remains only when hasMore is
   * false.
   */
  fun completeLoadMore(hasMore: Boolean) {
    finishLoadMore()
    if (!hasMore) {
      setNoMoreData(true)
    }
  }

  fun completeRefresh() {
    finishRefresh()
  }

  fun setLoadMoreEnable(enable: Boolean) {
    setEnableLoadMore(enable)
  }

  fun setLoadMoreDisabled(disable: Boolean) {
    setEnableLoadMore(!disable)
  }

  fun setNoMoreData() {
    setNoMoreData(true)
  }

  /**
   * Widened to public so that callers outside the layout can enter the refreshing state.
   */
  public override fun setStateRefreshing(animation: Boolean) {
    super.setStateRefreshing(animation)
  }

  // Reads a boolean state flag inherited from SmartRefreshLayout.
  fun isFlagSet(): Boolean = mEnableLoadMore

}
