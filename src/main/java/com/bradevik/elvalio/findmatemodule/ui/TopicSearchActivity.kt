/*
 * Search screen that offers suggestions as the user types and hands the chosen search back to the
 * calling screen as result extras. Each text change cancels the previous suggestion request and
 * starts a new one in the lifecycle scope, while an empty keyword just clears the list. A picked
 * suggestion goes through buildSearchBundle, and the search button or keyboard search action sends
 * the typed text. Both paths end in finishWith, which sets RESULT_OK and closes the screen.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import com.bradevik.elvalio.findmatemodule.databinding.ActivityTopicSearchBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 找室友-搜索：输入关键词联想区域/地铁/小区，选中后把筛选参数带回列表页
 */
class TopicSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityTopicSearchBinding
    private val adapter = SearchAdapter()
    /**
     * Kept so the next keystroke can cancel the request still running for the previous keyword.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopicSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvTopics.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { finishWith(buildSearchBundle(it)) }
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.houseSearch.setOnClickListener { searchKeyword() }
        binding.etHouseSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchKeyword()
            // Only the search action is reported as handled; other editor actions fall through to
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        // The text is trimmed, so input of only spaces clears the list instead of requesting
        // suggestions.
        binding.etHouseSearch.doAfterTextChanged { loadSuggestions(it?.toString()?.trim().orEmpty()) }
    }

    private fun loadSuggestions(keyword: String) {
        searchJob?.cancel()
        if (keyword.isEmpty()) {
            adapter.setNewData(null)
            return
        }
        searchJob = lifecycleScope.launch {
            val result = FindMateApis.service.smartSearch(keyword).safeAwait()
            // A nonzero code leaves the list as it was.
            if (result.code == 0) {
                // Related places (rc) follow the matches (r); the first of them carries the header.
                val items = ArrayList<HouseRecommend>(result.result?.r.orEmpty())
                // isRec is set here, and SearchAdapter relies on it to find where the header row
                // goes.
                result.result?.rc?.forEach { it.isRec = true; items.add(it) }
                adapter.setNewData(items)
            }
        }
    }

    /** The typed text itself becomes the search. */
    private fun searchKeyword() {
        val keyword = binding.etHouseSearch.text?.toString()?.trim().orEmpty()
        // Blank input does nothing, and the screen stays open.
        if (keyword.isNotEmpty()) {
            finishWith(Bundle().apply { putString("searchStr", keyword) })
        }
    }

    /**
     * A suggestion whose is_search_department is "0" hands on each of its search params (area_ids,
     * subway_ids, ...); any other is handed on whole, as JSON under searchStr.
     */
    private fun buildSearchBundle(recommend: HouseRecommend): Bundle {
        val params = Bundle()
        if ("0" == recommend.is_search_department) {
            // A null search_params map still finishes the screen, with no extras in the result.
            recommend.search_params?.forEach { params.putString(it.key, it.value) }
        } else {
            params.putString("searchStr", JSON.toJSONString(recommend))
        }
        return params
    }

    private fun finishWith(params: Bundle) {
        setResult(Activity.RESULT_OK, Intent().putExtras(params))
        finish()
    }

    class SearchAdapter : BaseQuickAdapter<HouseRecommend, BaseViewHolder>(R.layout.item_topic_search) {
        override fun convert(helper: BaseViewHolder, item: HouseRecommend) {
            // True only on the row whose layout position equals the index of the first isRec item.
            // For example, two matches followed by three related places put the first isRec item
            // at index 2, so only row 2 gets the header. The header text always uses the title of
            // the list's first item, which is a match whenever any matches exist.
            val firstRec = item.isRec && data.indexOfFirst { it.isRec } == helper.layoutPosition
            helper.setText(R.id.tv_item_content, item.title)
                .setText(R.id.tv_item_type, item.name)
                .setGone(R.id.tv_item_type, !item.name.isNullOrEmpty())
                .setText(R.id.tv_house_number, item.numFound.orEmpty())
                .setGone(R.id.tv_search_rec, firstRec)
                .setText(R.id.tv_search_rec, String.format("%s周边小区:", data.firstOrNull()?.title.orEmpty()))
            GlideApp.with(helper.itemView).load(item.icon_url).into(helper.getView<ImageView>(R.id.iv_item_icon))
        }
    }
}
