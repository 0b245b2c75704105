/*
 * Shows groups of check-info rows inside a vertical LinearLayout and draws a bitmap pinned to its
 * top-right corner behind the children. bindData inflates the layout on its first call. It then
 * shows either every group, or only the first two with an expand toggle. onClick appends or trims
 * the remaining groups and switches the complaint-record and tips views on or off. The inner
 * DataAdapter keeps one row view per item in a group and lines the content column up after the
 * widest title. It sends copy, link and detail-image clicks back to this view through the
 * companion helpers.
 */
package com.bradevik.elvalio.housemodule.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.BackgroundFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.NewHouseDetailBean

import kotlin.math.max
import kotlin.math.min

class HouseDetailChengduCheckInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
    View.OnClickListener {
    /**
     * Set by bindData; the expand and collapse branches of onClick dereference it with !!, so
     * bindData must run before the toggle is clicked.
     */
    private var houseCheckInfo: NewHouseDetailBean.HouseCheckInfo? = null
    private var houseId: String? = null
    /**
     * True only after an expand click; bindData and a collapse click set it back to false.
     */
    private var expanded = false// 是否展开
    /**
     * paint and bounds are reused on every onDraw call, so drawing allocates nothing.
     */
    private val paint = Paint()
    private val bounds = Rect()
    /**
     * Decoded once in initViews; while it is null, onDraw returns without drawing.
     */
    private var backgroundBitmap: Bitmap? = null 
    init {
        orientation = VERTICAL
        BackgroundFactory.setViewBackground(context, attrs, this)
    }

    /**
     * Null or blank content returns before the clipboard is touched, so no toast appears.
     */
    private fun copyToClipboard(content: String?) {// 复制功能
        if (content.isNullOrBlank()) {
            return
        }
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.run {
            val clip = ClipData.newPlainText(null, content)
            setPrimaryClip(clip)
            ToastUtil.showToast("复制成功！")
        }
    }

    /**
     * Runs once, from the first bindData, because afterwards childCount is no longer 0. The layout
     * is inflated with attachToRoot true, so its views become children of this view.
     */
    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_house_detail_chengdu_check_info, this, true)
        val dataAdapter = DataAdapter()
        val rvData = findViewById<NoScrollRecyclerView>(R.id.rvData)
        // Sets the adapter on rvData; bindData and onClick later fetch it back by casting
        // rvData.adapter to DataAdapter.
        dataAdapter.bindToRecyclerView(rvData)
        // ViewGroups skip onDraw by default; without this call the background bitmap would never
        // be drawn.
        setWillNotDraw(false)
        findViewById<TextView>(R.id.tvExpand).setOnClickListener(this)
        findViewById<BltTextView>(R.id.tvComplainRecord).setOnClickListener(this)
        backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.bg_house_detail_chengdu_check_info)

    }

    /**
     * Passes the URL under the "url" key to the common web-page route, using this view's context.
     */
    private fun openWebPage(url: String) {// 跳转网页
        val bundle = Bundle()
        bundle.putString("url", url)
        BltRouterManager.startActivity(context, "/main/common_web_page", bundle)
    }

    /**
     * Example: with 5 groups the adapter gets groups 0 and 1, the expand toggle shows, the
     * complaint record hides and the bottom padding is 0. With 2 groups, all of them show, the
     * complaint record is visible and 16dp of bottom padding is added. A null checkInfo counts as
     * 0 and takes the else branch.
     */
    fun bindData(houseId: String?, data: NewHouseDetailBean.HouseCheckInfo) {
        if (childCount == 0) {
            initViews()
        }
        this.houseId = houseId
        houseCheckInfo = data
        val adapter = findViewById<NoScrollRecyclerView>(R.id.rvData).adapter as DataAdapter
        val itemCount = data.checkInfo?.size ?: 0
        if (itemCount > 2) {
            adapter.setNewData(getPreviewGroups(data))
            findViewById<BltTextView>(R.id.tvComplainRecord).visibility = View.GONE
            findViewById<TextView>(R.id.tvExpand).visibility = View.VISIBLE
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, 0)
        } else {
            findViewById<BltTextView>(R.id.tvComplainRecord).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvExpand).visibility = View.GONE
            adapter.setNewData(data.checkInfo)
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, 16.dpToPx().toInt()) 
        }
        findViewById<TextView>(R.id.tvTips).text = data.explainText
        // Every bind resets to the collapsed state; with more than two groups the tips stay
        // hidden until the list is expanded.
        findViewById<TextView>(R.id.tvTips).visibility = if (itemCount > 2) View.GONE else View.VISIBLE
        expanded = false
        findViewById<TextView>(R.id.tvExpand).text = "展开"
        findViewById<TextView>(R.id.tvExpand).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_gray_arrow_down, 0)
    }

    /**
     * Requires at least two groups; callers reach it only when checkInfo has more than two.
     * Copying into a fresh ArrayList means a later addData appends to this copy, not through a
     * subList view into checkInfo itself.
     */
    private fun getPreviewGroups(data: NewHouseDetailBean.HouseCheckInfo): List<ArrayList<NewHouseDetailBean.HouseCheckInfoItem>> {
        val previewGroups: MutableList<ArrayList<NewHouseDetailBean.HouseCheckInfoItem>> = ArrayList()// 预览
        previewGroups.addAll(data.checkInfo.subList(0, 2))
        return previewGroups
    }

    /**
     * Finds the clicked view by comparing it with the looked-up children. Every click, handled or
     * not, is tracked at the end.
     */
    override fun onClick(v: View) {
        when (v) {
            findViewById<TextView>(R.id.tvExpand) -> {
                val adapter = findViewById<NoScrollRecyclerView>(R.id.rvData).adapter as DataAdapter
                when {
                    !expanded -> {
                        // Appends the groups after the preview; with 5 groups, indices 2, 3 and 4
                        // follow the two already shown.
                        adapter.addData(houseCheckInfo!!.checkInfo.subList(2, houseCheckInfo!!.checkInfo.size))
                        findViewById<BltTextView>(R.id.tvComplainRecord).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvTips).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvExpand).text = "收起"
                        findViewById<TextView>(R.id.tvExpand).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_gray_arrow_up, 0)
                        expanded = true
                    }
                    else -> {
                        // Collapsing rebuilds a fresh two-group preview instead of removing the
                        // appended items one by one.
                        adapter.setNewData(getPreviewGroups(houseCheckInfo!!))
                        findViewById<BltTextView>(R.id.tvComplainRecord).visibility = View.GONE
                        findViewById<TextView>(R.id.tvTips).visibility = View.GONE
                        findViewById<TextView>(R.id.tvExpand).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_gray_arrow_down, 0)
                        findViewById<TextView>(R.id.tvExpand).text = "展开"
                        expanded = false
                    }
                }
            }
            findViewById<BltTextView>(R.id.tvComplainRecord) -> {
                // With a blank houseId nothing opens, but the click is still tracked.
                if (!houseId.isNullOrBlank()) {
                    // The host depends on which API environment RetrofitUtil reports; houseId is
                    // then added as the house_id query parameter.
                    val baseUrl = if (RetrofitUtil.isElvalioApi()) "https://m.housing.example/" else "http://mtest.housing.example/"
                    openWebPage(String.format("%scompany?house_id=%s", baseUrl, houseId))
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Draws the bitmap at its natural size, flush with the top and right edges and before the
     * children. Example: width 1080 with a 300x200 bitmap gives the rect (780, 0, 1080, 200).
     */
    override fun onDraw(canvas: Canvas) {
        val bitmap = backgroundBitmap ?: return
        val left = width - bitmap.width
        bounds.set(left, 0, width, bitmap.height)
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    /**
     * Each adapter item is one group; its item view is a LinearLayout that holds one child row per
     * HouseCheckInfoItem.
     */
    inner class DataAdapter : BaseQuickAdapter<ArrayList<NewHouseDetailBean.HouseCheckInfoItem>, BaseViewHolder>(R.layout.recycle_item_house_detail_chcek_info_item) {
        override fun convert(helper: BaseViewHolder, subitemList: ArrayList<NewHouseDetailBean.HouseCheckInfoItem>?) {
            val dataGroupWidget = helper.itemView as LinearLayout
            val dataSize = subitemList?.size ?: 0
            // Must run before measuring, because measureTitleWidth reads the title view of the
            // child at each item index.
            syncChildCount(dataGroupWidget, dataSize)
            if (dataSize > 0) {
                subitemList?.let {
                    val leftViewWidth = measureTitleWidth(dataGroupWidget, it)
                    bindSubItems(dataGroupWidget, it, leftViewWidth)
                }
            }
        }

        /**
         * Takes the widest title in the group, measured with each row's own title paint, and caps
         * it at half of (RecyclerView width minus 10dp). Example: titles of 120px and 180px, a
         * width of 600px and 10dp = 30px give a cap of 285, so the result is 180.
         */
        private fun measureTitleWidth(target: ViewGroup, subitemDataList: List<NewHouseDetailBean.HouseCheckInfoItem>): Float {
            var width = 0f
            for ((index, item) in subitemDataList.withIndex()) {
                val textWidth = target.getChildAt(index).findViewById<TextView>(R.id.tvTitle).paint.measureText(item.title ?: "")
                width = max(textWidth, width)
            }
            width = min(width, (recyclerView.measuredWidth - 10.dpToPx()) / 2)
            return width
        }

        /**
         * Loops over the child count, which syncChildCount has just set equal to the list size, so
         * subitemList[i] stays in range.
         */
        private fun bindSubItems(tartView: LinearLayout, subitemList: List<NewHouseDetailBean.HouseCheckInfoItem>, leftViewWidth: Float) {
            val count = tartView.childCount
            for (i in 0 until count) {
                tartView.getChildAt(i).run {
                    val subItemData = subitemList[i]
                    val tvTitle: TextView = findViewById(R.id.tvTitle)
                    val tvContent: TextView = findViewById(R.id.tvContent)
                    val ivIcon: ImageView = findViewById(R.id.ivIcon)
                    val tvCopy: TextView = findViewById(R.id.tvCopy)

                    // A moduleUrl of "copy" marks the row as copyable rather than as a link.
                    tvCopy.visibility = if (subItemData.moduleUrl == "copy") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // Set again on each bind, so a recycled row copies its current content.
                    tvCopy.setOnClickListener {
                        copyContent(this@HouseDetailChengduCheckInfoView, subItemData.content)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    (tvContent.layoutParams as ViewGroup.MarginLayoutParams).run {
                        // Every row in the group starts its content at the same offset; for
                        // example, 180px + 30px gives a start margin of 210.
                        marginStart = (leftViewWidth + 10.dpToPx()).toInt()
                        tvContent.layoutParams = this
                    }

                    tvTitle.text = subItemData.title
                    tvContent.text = subItemData.content
                    // On a row's first bind, its original text colours are stored in the tag keyed
                    // by R.id.tvContent. Later binds restore them, so a recycled row that used to
                    // be a link does not stay blue.
                    val defaultColors = (tvContent.getTag(R.id.tvContent) as? ColorStateList)
                        ?: tvContent.textColors.also { tvContent.setTag(R.id.tvContent, it) }
                    tvContent.setTextColor(defaultColors)
                    tvContent.paint.flags = tvContent.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
                    // setOnClickListener marks the view clickable even for a null listener, so the
                    // next line has to clear clickable again.
                    tvContent.setOnClickListener(null)
                    tvContent.isClickable = false
                    // Only a non-empty moduleUrl other than "copy" gets the blue, underlined link
                    // style and a click that opens it.
                    if (!TextUtils.isEmpty(subItemData.moduleUrl)) {
                        if (subItemData.moduleUrl != "copy") {
                            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.blue_4e8cee))
                            tvContent.paint.flags = tvContent.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                            tvContent.setOnClickListener {
                                onModuleClick(subItemData, it)
                            }
                        }
                    }
                    when {
                        // The icon loads only for a non-blank imgUrl; otherwise it is hidden, so a
                        // recycled row shows no leftover image.
                        subItemData.imgUrl.isNullOrBlank() -> ivIcon.visibility = View.GONE
                        else -> {
                            ivIcon.visibility = View.VISIBLE
                            Glide.with(ivIcon)
                                .load(subItemData.imgUrl)
                                .into(ivIcon)
                        }
                    }
                    when {
                        // The null listener clears any detail-image click left over from the row's
                        // previous data.
                        subItemData.detailImgUrl.isNullOrBlank() -> setOnClickListener(null)
                        else -> setOnClickListener { onDetailImageClick(subItemData, it) }
                    }
                }
            }
        }

        /**
         * Reached only for rows whose detailImgUrl is non-blank; opens it through the outer view's
         * openWebPage.
         */
        private fun onDetailImageClick(childData: NewHouseDetailBean.HouseCheckInfoItem, view: View) {// 查看
            openDetailPage(this@HouseDetailChengduCheckInfoView, childData.detailImgUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Passes moduleUrl to WakeAppInterceptor with the adapter's context.
         */
        private fun onModuleClick(childData: NewHouseDetailBean.HouseCheckInfoItem, view: View) {// 模块跳转
            WakeAppInterceptor.getInstance().openUrl(mContext, childData.moduleUrl)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Adds or removes rows at the end until the count matches, keeping the existing rows.
         * Example: going from 2 to 5 inflates and appends 3; going from 5 to 2 removes indices 4,
         * 3 and 2. Rows are inflated with attach false and then added, so they get layout params
         * from target.
         */
        private fun syncChildCount(target: ViewGroup, newChildCount: Int) {
            val currentChildCount = target.childCount
            if (currentChildCount == newChildCount) {
                return
            }
            var newViewIndex: Int
            if (currentChildCount < newChildCount) {
                newViewIndex = currentChildCount
                while (newViewIndex < newChildCount) {
                    target.addView(LayoutInflater.from(mContext).inflate(R.layout.recycle_item_house_detail_chcek_info_item_item, target, false))
                    newViewIndex++
                }
            } else {
                var extraViewIndex = currentChildCount
                while (extraViewIndex > newChildCount) {
                    target.removeViewAt(extraViewIndex - 1)
                    extraViewIndex--
                }
            }
        }
    }


    /**
     * Each helper takes the outer view explicitly and forwards to its private method.
     */
    companion object {
        private fun openDetailPage(detailView: HouseDetailChengduCheckInfoView, url: String) {
            detailView.openWebPage(url)
        }

        private fun copyContent(detailView: HouseDetailChengduCheckInfoView, content: String?) {
            detailView.copyToClipboard(content)
        }
    }

}
