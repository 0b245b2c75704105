/*
 * Shows a renter's guarantee package choices for a contract, lets the user pick one and saves the
 * pick. onCreate reads contract_id and entrance, wires the adapters and listeners, then loadData
 * fetches the detail. bindDetail fills the header and the choice list and picks a default, and
 * showItemDetail refreshes the rights text, the upgrade tips and the content list for the selected
 * choice. ChoicesAdapter holds the selected index that the click listener, bindDetail and
 * confirmSelection all share. confirmSelection posts that item's packageType and finishes with
 * RESULT_OK on success.
 */
package com.bradevik.elvalio.minemodule.interests

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.GlideRequests
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.adapter.InterestsUpgradeDescAdapter
import com.bradevik.elvalio.minemodule.bean.RenterGuaranteeDetailResp
import com.bradevik.elvalio.minemodule.config.MineApis
import com.bradevik.elvalio.minemodule.databinding.ActivityRentersInterestsBinding
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@WakeAppFromOuter(source = ["/BLTCustomerServiceModule/renterGuaranteePage"], target = "/mine/renterGuaranteePage")
@Route(path = "/mine/renterGuaranteePage")
class RentersInterestsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRentersInterestsBinding
    /**
     * Nullable; passed unchanged to both requests and to the compare page.
     */
    private var contractId: String? = null
    /**
     * Falls back to "1" when neither saved state nor the intent supplies a value.
     */
    private var entrance: String? = null

    /**
     * Built lazily, so GlideApp.with(this) runs only when onCreate first reads it, not while the
     * activity is being constructed.
     */
    private val choicesAdapter by lazy { ChoicesAdapter(GlideApp.with(this)) }
    private val contentAdapter = InterestsContentAdapter()
    private val argbEvaluator = ArgbEvaluator()

    private val upgradeDescAdapter = InterestsUpgradeDescAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRentersInterestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Saved state wins over the intent extras; onSaveInstanceState writes the same two keys
        // back.
        contractId = savedInstanceState?.getString("contract_id") ?: intent.getStringExtra("contract_id")
        entrance = savedInstanceState?.getString("entrance") ?: intent.getStringExtra("entrance") ?: "1"

        StatusBarUtil.setTransparent(this)

        binding.rvChoices.adapter = choicesAdapter
        binding.rvInterests.adapter = contentAdapter
        // The selection is updated before the detail is shown; setSelectedPosition redraws the
        // list only when the index actually changes.
        choicesAdapter.setOnItemClickListener { _, _, position ->
            choicesAdapter.setSelectedPosition(position)
            showItemDetail(choicesAdapter.data[position])
        }

        binding.llInterestsCompare.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        // The safe call means a toolbar without a divider view is left as it is.
        binding.toolbar.findViewById<View>(R.id.divider)?.visibility = View.INVISIBLE
        // 在onScrollChange事件中实时更新Toolbar的透明度
        binding.nsvContainer.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 颜色从透明到白色变化
            val startColor: Int = Color.parseColor("#00FFFFFF")
            val endColor: Int = Color.parseColor("#FFFFFFFF")
            // Progress is scrollY divided by 85% of the intro height, capped at 1. Example: intro
            // 200 px gives a 170 px threshold, so scrollY 85 gives 0.5 (half-white background,
            // title alpha 0.5), and any scrollY of 170 or more gives a fully opaque toolbar.
            val scrollProgress = (scrollY / (binding.tvIntro.height * 0.85f)).coerceAtMost(1f)
            // ArgbEvaluator.evaluate returns Any, hence the cast to Int.
            val interpolatedColor = argbEvaluator.evaluate(scrollProgress, startColor, endColor) as Int
            binding.toolbar.setTitleAlpha(scrollProgress)
            binding.toolbar.setBackgroundColor(interpolatedColor)
        })
        binding.rvUpgradeDesc.layoutManager = LinearLayoutManager(this)
        binding.rvUpgradeDesc.adapter = upgradeDescAdapter

        // The retry view reloads the data and reports the click to analytics.
        setLoadingView(binding.nsvContainer, View.OnClickListener {
            loadData()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("contract_id", contractId)
        outState.putString("entrance", entrance)
    }

    private fun loadData() {
        lifecycleScope.launch {
            dismissLoadingView()
            val result = MineApis.getService().getTubeRabbitDetail(contractId, entrance).safeAwait()
            // Only code 0 counts as success; any other code swaps in the error view.
            if (result.code == 0) {
                showContentView()
                binding.flBottomButton.visibility = View.VISIBLE
                // Resets the toolbar to the state the scroll listener produces at scrollY 0:
                // transparent background and a hidden title.
                binding.toolbar.setBackgroundColor(0)
                binding.toolbar.setTitleAlpha(0f)
                // A success with a null result leaves the content view shown but nothing bound.
                bindDetail(result.result ?: return@launch)
            } else {
                showErrorView()
            }
        }
    }

    private fun bindDetail(result: RenterGuaranteeDetailResp) {
        binding.tvIntro.text = result.topIntroduceDesc
        // Notices are joined with a newline after each one, and the trailing newline is cut off
        // below. Example: ["a", "b"] becomes "a\nb\n", then "a\nb". With no notices, tvNotice
        // keeps whatever text it already had.
        val sb: StringBuilder = StringBuilder()
        result.trumpetNoticeList?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    sb.append(it)
                    sb.append("\n")
                }
            }
        }
        if (sb.isNotEmpty()) {
            binding.tvNotice.text = sb.substring(0, sb.length - 1)
        }
        choicesAdapter.setNewData(result.list)

        // The default is the first item whose isSelect is "1", else index 0, which is also used
        // when the list is null. Example: isSelect values ["0", "1", "1"] give index 1.
        val defaultIndex = result.list?.indexOfFirst { it.isSelect == "1" }?.takeIf { it >= 0 }
            ?: 0

        choicesAdapter.setSelectedPosition(defaultIndex)
        // getOrNull means a null or empty list shows no detail at all.
        result.list?.getOrNull(defaultIndex)?.let { showItemDetail(it) }
    }

    private fun showItemDetail(item: RenterGuaranteeDetailResp.Item) {
        // Without highlights the plain text is set. Otherwise each highlight phrase is added to
        // the rich-text option chain, colored color_ff3e33, and the result is applied to
        // tvRightsDesc.
        if (item.rightsDescHighLight.isNullOrEmpty()) {
            binding.tvRightsDesc.text = item.rightsDesc
        } else {
            var option = RichTextHelper.from(this, item.rightsDesc).addFullText()
            item.rightsDescHighLight?.forEach {
                option = option.addText(it).setTextColorRes(R.color.color_ff3e33)
            }
            option.applyTo(binding.tvRightsDesc)
        }

        // The tips block is hidden when there are no upgrade descriptions; the adapter keeps its
        // old data while hidden.
        if (item.upgradeDescList.isNullOrEmpty()) {
            binding.llTips.visibility = View.GONE
        } else {
            binding.llTips.visibility = View.VISIBLE
            upgradeDescAdapter.setNewData(item.upgradeDescList)
        }

        contentAdapter.setNewData(item.rightList)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Only the compare row and the confirm button are handled, but every click is still
        // reported to analytics.
        when (v.id) {
            R.id.llInterestsCompare -> {
                BltRouterManager.startActivity(
                    this,
                    "/mine/renterGuaranteeComparePage",
                    Bundle().apply {
                        putString("contract_id", contractId)
                    }
                )
            }
            R.id.tvConfirm -> confirmSelection()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun confirmSelection() {
        // getItem gives null for an index outside the data, for example an empty list, so nothing
        // is sent in that case.
        val item = choicesAdapter.getItem(choicesAdapter.getSelectedPosition()) ?: return
        lifecycleScope.launch {
            // The progress dialog is shown before the request and dismissed after either outcome;
            // on success finish() runs first.
            showDefaultProgress()
            val result =
                MineApis.getService().saveRenterGuarantee(contractId, entrance, item.packageType).safeAwait()
            if (result.code == 0) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // On failure the server message is shown and the page stays open, so the user can
                // confirm again.
                ToastUtil.show(result.msg)
            }
            dismissProgressDialog()
        }
    }

    class ChoicesAdapter(private val glideRequests: GlideRequests) :
        BaseQuickAdapter<RenterGuaranteeDetailResp.Item, BaseViewHolder>
            (R.layout.item_renters_interests_choice) {

        /**
         * Starts at 0, matching the fallback in bindDetail; setNewData does not reset it.
         */
        private var selectedPosition: Int = 0

        override fun convert(helper: BaseViewHolder, item: RenterGuaranteeDetailResp.Item) {
            val layoutParams = helper.itemView.layoutParams
            // Compared against bindingAdapterPosition, so each bind reflects the current
            // selection.
            val isSelected = selectedPosition == helper.bindingAdapterPosition
            val ivBottomLabel = helper.getView<ImageView>(R.id.ivBottomLabel)
            // A selected card is 160 dp wide and the others are 100 dp; layoutParams is reassigned
            // only when the width really changes.
            val width = if (isSelected) {
                dpToPx(160).roundToInt()
            } else {
                dpToPx(100).roundToInt()
            }

            if (layoutParams.width != width) {
                layoutParams.width = width
                helper.itemView.layoutParams = layoutParams
            }

            glideRequests.load(item.bottomDescIcon).into(ivBottomLabel)

            // The icon and text bottom labels are toggled in opposite ways by isSelected. The text
            // label drops newlines, while tvDesc1 below keeps the full backDesc.
            helper.setGone(R.id.ivBottomLabel, isSelected)
                .setGone(R.id.tvBottomLabel, !isSelected)
                .setText(R.id.tvBottomLabel, item.backDesc?.replace("\n", ""))

            if (isSelected) {
                // Types "1", "2" and "3" load the item's background with a type-specific error
                // drawable and tint tvDesc1. Any other type sets the basic drawable and leaves
                // tvDesc1's color as a reused view last had it.
                when (item.packageType) {
                    "1" -> {
                        glideRequests.load(item.background ?: "")
                            .error(R.drawable.bg_renters_interests_basic)
                            .into(helper.getView<ImageView>(R.id.ivBg))
                        helper.setTextColor(R.id.tvDesc1, Color.parseColor("#ED5538"))
                    }
                    "2" -> {
                        glideRequests.load(item.background ?: "")
                            .error(R.drawable.bg_renters_interests_pro)
                            .into(helper.getView<ImageView>(R.id.ivBg))
                        helper.setTextColor(R.id.tvDesc1, Color.parseColor("#A862C5"))
                    }
                    "3" -> {
                        glideRequests.load(item.background ?: "")
                            .error(R.drawable.bg_renters_interests_pro_max)
                            .into(helper.getView<ImageView>(R.id.ivBg))
                        helper.setTextColor(R.id.tvDesc1, Color.parseColor("#ED5538"))
                    }
                    else -> {
                        helper.setImageResource(R.id.ivBg, R.drawable.bg_renters_interests_basic)
                    }
                }
                helper.setVisible(R.id.tvName, false)
                    .setVisible(R.id.tvDesc1, true)
                // A selected card has no outer padding and 10/8 dp inner padding on clContent. An
                // unselected one gets 8 dp outer top and bottom padding instead.
                helper.itemView.setPadding(0, 0, 0, 0)
                helper.getView<View>(R.id.clContent)
                    .setPadding(
                        dpToPx(10).roundToInt(),
                        dpToPx(8).roundToInt(),
                        dpToPx(10).roundToInt(),
                        dpToPx(8).roundToInt()
                    )
            } else {
                helper.setImageResource(R.id.ivBg, R.drawable.bg_renters_interests_default)
                    .setVisible(R.id.tvName, true)
                    .setVisible(R.id.tvDesc1, false)
                helper.itemView.setPadding(0, dpToPx(8).roundToInt(), 0, dpToPx(8).roundToInt())
                helper.getView<View>(R.id.clContent).setPadding(0, 0, 0, 0)
            }

            helper.setText(R.id.tvName, item.guaranteeName)
                .setText(R.id.tvOriginalPrice, "¥${item.originalAmount}")
                .setText(R.id.tvAmount, item.amount)
                .setText(R.id.tvDesc1, item.backDesc)

            // The strike-through flag is OR-ed in, so setting it again on a reused view changes
            // nothing.
            helper.getView<TextView>(R.id.tvOriginalPrice).apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        fun getSelectedPosition() = selectedPosition

        /**
         * A full refresh is used because both the old and the new selected card change width and
         * style; passing the same index does nothing.
         */
        fun setSelectedPosition(position: Int) {
            if (selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }
}
