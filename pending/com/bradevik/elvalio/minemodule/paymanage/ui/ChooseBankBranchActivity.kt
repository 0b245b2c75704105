package com.bradevik.elvalio.minemodule.paymanage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.BackgroundLibrary
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.LoadingViewTransformer
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.BankBranchList
import com.bradevik.elvalio.minemodule.config.MineApis

import rx.Subscription

/**
 *Description: 选择支行
 */
class ChooseBankBranchActivity : BaseActivity() {

    /**
     * Holds the request in flight so a newer search can cancel it before starting.
     */
    var searchSubscription: Subscription? = null
    val searchResultAdapter = SearchResultAdapter()
    /**
     * Read by the adapter for highlighting and returned to the caller, so it always holds the
     * box's current text.
     */
    var searchKey = ""
    val searchHandler = SearchHandler()

    @SuppressLint("HandlerLeak")
    inner class SearchHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Uses the key as it is when the message fires, not when it was sent.
                    search(searchKey)
                }
            }
        }
    }

    private fun onSearchClick(view: View) {
        search(searchKey)
    }

    private fun onResultItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItem gives null for an out-of-range position; such clicks are ignored.
        val data = searchResultAdapter.getItem(position) ?: return
        val result = Intent()
        result.putExtra("bank_branch", data)
        // The caller can pass this back as "search_key" to reopen with the same query.
        result.putExtra("search_key", searchKey)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun initViews() {
        val rvSearchResult: RecyclerView = findViewById(R.id.rv_search_result)
        setLoadingView(rvSearchResult, View.OnClickListener { onSearchClick(it) })
        mViewHelper.restore()
        findViewById<ClearEditText>(R.id.et_search_box).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty key, which search() then ignores.
                searchKey = s?.toString() ?: ""
                // Search 200 ms after the last edit
                val message = Message.obtain()
                message.what = 1
                // Dropping the pending message restarts the wait, e.g. three edits 100 ms apart
                // give one search 200 ms after the third.
                searchHandler.removeMessages(1)
                searchHandler.sendMessageDelayed(message, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        findViewById<RecyclerView>(R.id.rv_search_result).apply {
            adapter = searchResultAdapter
        }
        searchResultAdapter.setOnItemClickListener { adapter, view, position -> onResultItemClick(adapter, view, position) }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
    }

    private fun search(searchKey: String) {
        // Blank keys send no request and leave the previous results on screen.
        if (searchKey.isBlank()) {
            return
        }
        // Cancelling first keeps a slower earlier response from replacing newer results.
        searchSubscription?.unsubscribe()
        searchSubscription = MineApis.getService().searchBankBranch(searchKey)
            .compose<BankBranchList>(LoadingViewTransformer<BankBranchList>(mViewHelper))
            .compose(lifecycleTransformer<BankBranchList>())
            .subscribe(object : SimpleHttpObserver<BankBranchList>() {
                override fun onSuccess(data: BankBranchList) {
                    searchResultAdapter.setNewData(data.list)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_bank_branch)
        StatusBarUtil.adaptTopBar(this, findViewById(R.id.ll_topbar))

        // The starting key is "search_key" if given, else the passed branch's bank_name, else
        // empty.
        searchKey = intent.getStringExtra("search_key") ?: ""
        if (searchKey.isBlank()) {
            searchKey = intent.getParcelableExtra<BankBranchList.BranchInfo>("bank_branch")?.bank_name ?: ""
        }
        // The text watcher is attached later in initViews, so this does not queue a delayed
        // search; the call at the end of onCreate runs the first one.
        findViewById<ClearEditText>(R.id.et_search_box).setText(searchKey)
        // Puts the cursor after the prefilled text.
        findViewById<ClearEditText>(R.id.et_search_box).setSelection(findViewById<ClearEditText>(R.id.et_search_box).text?.length ?: 0)
        initViews()
        search(searchKey)
    }

    override fun onDestroy() {
        // Stops a queued search from running after the screen is gone.
        searchHandler.removeMessages(1)
        super.onDestroy()
    }

    inner class SearchResultAdapter
        : BaseQuickAdapter<BankBranchList.BranchInfo, BaseViewHolder>(R.layout.recycle_item_search_result) {
        override fun convert(helper: BaseViewHolder, item: BankBranchList.BranchInfo) {
            val tvText = helper.getView<TextView>(R.id.tv_text)
            // Highlights the current key, which may be newer than the query that produced this
            // list.
            RichTextHelper.from(mContext, item.bank_name)
                    .addText(searchKey)
                    .setTextColorRes(R.color.color_ff3e33)
                    .applyTo(tvText)
        }
    }
}
