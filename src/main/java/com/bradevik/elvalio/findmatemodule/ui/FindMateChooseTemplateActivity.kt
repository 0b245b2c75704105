/*
 * Shows a list of template strings passed in the launching intent and returns the one the user
 * taps. The strings arrive as the "template" string list extra and are loaded into the adapter
 * once at creation. A tap puts the chosen item in the "content" extra, sets RESULT_OK and
 * finishes, so a caller that started this screen for a result reads that extra.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.findmatemodule.adapter.FindMateChooseTemplateAdapter
import com.bradevik.elvalio.findmatemodule.databinding.ActivityFindMateChooseTemplateBinding
import kotlin.math.roundToInt

@WakeAppFromOuter(
    login = false,
    source = ["/BLTFindRoommateModule/topicListPage"],
    target = "/findmate/findMateChooseTemplate"
)
/**
 * This ARouter path matches the target named in the annotation above.
 */
@Route(path = "/findmate/findMateChooseTemplate")
class FindMateChooseTemplateActivity : BaseActivity() {
    private lateinit var binding: ActivityFindMateChooseTemplateBinding
    private val templateAdapter: FindMateChooseTemplateAdapter by lazy {
        FindMateChooseTemplateAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMateChooseTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvList.adapter = templateAdapter
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Each item gets 5 dp above and below, so adjacent items sit 10 dp apart.
                val space = dpToPx(5).roundToInt()
                outRect.top = space
                outRect.bottom = space
            }
        })
        templateAdapter.setOnItemClickListener { adapter, view, i ->
            onTemplateClicked(adapter, view, i)
        }
        // A missing extra yields null, which is passed to the adapter as is.
        val template = intent.getStringArrayListExtra("template")
        templateAdapter.setNewData(template)
    }

    private fun onTemplateClicked(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val text = templateAdapter.getItem(i)
        val result = Intent()
        result.putExtra("content", text)
        // No result is set when the user backs out instead, so callers then see the default cancel
        // result.
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
