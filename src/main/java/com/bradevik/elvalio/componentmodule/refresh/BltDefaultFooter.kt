/*
 * Serves as a load-more footer for SmartRefreshLayout: the layout calls onStateChanged on each
 * state change, and the footer answers by toggling its progress bar and status text. setNoMoreData
 * stores a flag and shows the end-of-data text. While the flag is set, onStateChanged returns at
 * once, so that text stays until setNoMoreData(false) restores the pull-up prompt.
 */
package com.bradevik.elvalio.componentmodule.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elvalio.baseui.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.bradevik.elvalio.coremodule.R
import kotlinx.android.synthetic.main.footer_blt_default.view.*

/**
 * 说明：上拉加载
 */
@SuppressLint("RestrictedApi")
class BltDefaultFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {
    override fun setPrimaryColors(vararg colors: Int) {

    }

    // The footer slides along with the content as it is dragged.
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    // Zero means no extra wait before the layout collapses the footer after loading finishes.
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    // Set only through setNoMoreData; while true it freezes the footer on the end-of-data text.
    var no_more_data = false

    // Inflating with attachToRoot true makes this view the parent, which the synthetic progressBar
    // and tvFooterText lookups below rely on; the footer is at least 40 dp tall.
    init {
        LayoutInflater.from(context).inflate(R.layout.footer_blt_default, this, true)
        minimumHeight = 40.dpToPx().toInt()
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun getView(): View {
        return this
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        //设置没有更多数据时 停止更新样式态
        if (no_more_data) return
        when (newState) {
            RefreshState.ReleaseToLoad -> {
                progressBar.visibility = View.GONE
                tvFooterText.text = "释放立即加载"
            }
            RefreshState.Refreshing -> {
                progressBar.visibility = View.GONE
                tvFooterText.text = "正在刷新..."
            }
            // Example: pulling up past the threshold gives ReleaseToLoad, letting go gives
            // LoadReleased, and from here the spinner stays visible until LoadFinish hides it.
            RefreshState.Loading, RefreshState.LoadReleased -> {
                progressBar.visibility = View.VISIBLE
                tvFooterText.text = "正在加载..."

            }
            RefreshState.LoadFinish -> {
                progressBar.visibility = View.GONE
                tvFooterText.text = "加载完毕"
            }
            RefreshState.None, RefreshState.PullUpToLoad -> {
                progressBar.visibility = View.GONE
                tvFooterText.text = "上拉加载更多"
            }
            else -> {
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    // Updates the flag before the views so later onStateChanged calls see it; returning true tells
    // the layout this footer supports the no-more-data state.
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        no_more_data = noMoreData
        if (noMoreData) {
            progressBar.visibility = View.GONE
            tvFooterText.text = "——已加载完所有数据——"
        } else {
            progressBar.visibility = View.GONE
            tvFooterText.text = "上拉加载更多"
        }
        return true
    }

}
