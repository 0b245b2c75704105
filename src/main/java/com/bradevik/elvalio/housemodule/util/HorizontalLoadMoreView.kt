/*
 * Gives the list library's load-more footer its own layout and names the child views the library
 * shows for the loading, failed and finished states.
 */
package com.bradevik.elvalio.housemodule.util

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.bradevik.elvalio.housemodule.R

class HorizontalLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.horizontal_load_more_loading
    }

    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }
}
