/*
 * Shows a paged, searchable two-column list of notes and lets the user open or like each one.
 * onCreate wires the grid, the item and like taps, pull-to-refresh, load-more and both search
 * triggers, then asks for the first page. Every load goes through loadData, which reads the shared
 * keyword and writes page only once a response arrives. Refresh and search therefore restart at
 * page 1, while load-more asks for page + 1. like sends the toggle and, on success, flips the
 * item's state and count in place before redrawing that one row.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LookHouseBean
import com.bradevik.elvalio.housemodule.bean.LookHouseListBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.houselist.adapter.LookHouseListAdapter
import kotlinx.android.synthetic.main.activity_look_house_list.*

/**
 * The "house square" (route /house/houseSquare):
 * renters' viewing notes in two staggered columns, twenty a page from HouseSquare/contentList,
 * searchable by keyword. A note opens its detail (/house/lookSquareDetail); the heart likes or
 * unlikes it (HouseSquare/giveLike, thumb_up "1" liked, "2" not).
 */
@Route(path = "/house/houseSquare")
@WakeAppFromOuter(login = false, source = ["/BLTHouseModule/houseSquare"], target = "/house/houseSquare")
class LookHouseListActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this

    // Holds every loaded note in order; loadData replaces its contents for page 1 and appends to
    // them for later pages.
    private val adapter = LookHouseListAdapter()
    // Last page that loaded successfully; load-more asks for the one after it, so a failed request
    // leaves it unchanged and the same page is asked for again.
    private var page = 1
    // Trimmed search text sent with every load, load-more included; while it is empty no keyword
    // parameter is sent.
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_house_list)
        views.iv_back?.setOnClickListener { finish() }
        views.rvHouseList?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        views.rvHouseList?.adapter = adapter
        // Tapping a note opens its detail with the note's id; a position with no item is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val bundle = Bundle()
            bundle.putString("id", item.id)
            BltRouterManager.startActivity(this, "/house/lookSquareDetail", bundle)
        }
        // Only taps on the like area toggle the like; other child views of the row do nothing
        // here.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.llLike) {
                adapter.getItem(position)?.let { like(it, position) }
            }
        }
        views.refreshLayout?.setOnRefreshListener { loadData(1) }
        views.refreshLayout?.setOnLoadMoreListener { loadData(page + 1) }
        // The keyboard's search action and a released Enter key both start a new search from page
        // 1; returning true consumes the event, false leaves other editor actions to the default
        // handling.
        views.etSearch?.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP)) {
                keyword = textView.text?.toString()?.trim() ?: ""
                loadData(1)
                true
            } else {
                false
            }
        }
        // Same as the keyboard search, but reads the text straight from the field.
        views.ivSearch?.setOnClickListener {
            keyword = views.etSearch?.text?.toString()?.trim() ?: ""
            loadData(1)
        }
        loadData(1)
    }

    // Requests one page and applies it only on success. Example: a refresh while on page 3 sends
    // requestPage 1, setNewData replaces the list and page becomes 1.
    private fun loadData(requestPage: Int) {
        val params = HashMap<String, Any>()
        params["P"] = requestPage
        params["S"] = PAGE_SIZE
        if (keyword.isNotEmpty()) {
            params["keyword"] = keyword
        }
        HouseApis.getService().contentList(params).compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<LookHouseListBean?>() {
                    override fun onSuccess(result: LookHouseListBean?) {
                        val list = result?.data ?: emptyList()
                        // The page counter moves only here, after the server has answered.
                        page = requestPage
                        if (requestPage == 1) {
                            adapter.setNewData(list)
                        } else {
                            adapter.addData(list)
                        }
                        // Both indicators are stopped because the same callback serves refresh and
                        // load-more.
                        views.refreshLayout?.finishRefresh()
                        views.refreshLayout?.finishLoadMore()
                        // A full page of 20 keeps load-more on; a short page such as 7 items means
                        // there is nothing further, so it is turned off.
                        views.refreshLayout?.setEnableLoadMore(list.size >= PAGE_SIZE)
                    }

                    // A server-side error leaves the list and page as they were and only stops the
                    // indicators.
                    override fun onResultError(result: HttpResultBase<LookHouseListBean?>?) {
                        super.onResultError(result)
                        views.refreshLayout?.finishRefresh()
                        views.refreshLayout?.finishLoadMore()
                    }

                    // A network or parsing failure is handled like a server error: no data
                    // changes.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        views.refreshLayout?.finishRefresh()
                        views.refreshLayout?.finishLoadMore()
                    }
                })
    }

    private fun like(item: LookHouseBean, position: Int) {
        val params = HashMap<String, Any>()
        params["id"] = item.id ?: ""
        // The request asks for the opposite of the current state.
        params["type"] = if (item.thumb_up == "1") "2" else "1"
        HouseApis.getService().giveLike(params).compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<String?>() {
                    override fun onResultError(result: HttpResultBase<String?>?) {
                        super.onResultError(result)
                        ToastUtil.show(result?.msg)
                    }

                    override fun onSuccess(data: String?) {
                        // The new state is taken from the item as it stands when the answer
                        // arrives, so "2" or null becomes liked ("1") and "1" becomes "2".
                        val liked = item.thumb_up != "1"
                        item.thumb_up = if (liked) "1" else "2"
                        // Example with count "5": liking gives "6" and unliking gives "4";
                        // unliking at "0" stays "0"; a count that is not a whole number is left as
                        // it is.
                        val count = item.click_num?.toIntOrNull()
                        if (count != null) {
                            item.click_num = (if (liked) count + 1 else maxOf(0, count - 1)).toString()
                        }
                        adapter.notifyItemChanged(position)
                    }
                })
    }

    companion object {
        /**
         * Used both as the request size and as the threshold for turning load-more off.
         */
        private const val PAGE_SIZE = 20
    }
}
