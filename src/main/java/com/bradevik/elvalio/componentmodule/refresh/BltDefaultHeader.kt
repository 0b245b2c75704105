/*
 * Serves as a pull-to-refresh header for SmartRefreshLayout: it inflates its layout once, then
 * maps each refresh state the layout reports to a title text, a spinner and a rotating arrow. The
 * arrow turns to 180 degrees once releasing would refresh, and the spinner takes its place while
 * refreshing. After a refresh, onFinish holds the header open briefly before it springs back.
 */
package com.bradevik.elvalio.componentmodule.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.elvalio.baseui.dpToPx
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.bradevik.elvalio.coremodule.R
import kotlinx.android.synthetic.main.header_blt_default.view.*

/**
 * 说明：下拉刷新
 */
@SuppressLint("RestrictedApi")
class BltDefaultHeader @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500 //延迟500ms再弹回
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }


    // Inflates into this view so the synthetic tvTitle, tvLastUpdate, progressBar and ivRotateView
    // lookups resolve; the header is at least 60 dp tall.
    init {
        LayoutInflater.from(context).inflate(R.layout.header_blt_default, this, true)
        minimumHeight = 60.dpToPx().toInt()
    }

    override fun getView(): View {
        return this
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    // Each branch sets only the views it names, so any view it leaves alone keeps what earlier
    // calls set; tvLastUpdate is only ever hidden here.
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Sets the arrow rotation directly rather than animating it, so an arrow turned to 180
            // during the last pull starts upright again.
            RefreshState.None -> {
                tvLastUpdate.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = "下拉刷新..."
                progressBar.visibility = View.GONE
                ivRotateView.visibility = View.VISIBLE
                ivRotateView.rotation = 0f
            }
            RefreshState.PullDownToRefresh -> {
                tvLastUpdate.visibility = View.GONE
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = "下拉刷新..."
                progressBar.visibility = View.GONE
                ivRotateView.visibility = View.VISIBLE
                ivRotateView.rotation = 0f
            }
            // Same look as RefreshReleased below: the spinner takes the arrow's place while the
            // refresh runs.
            RefreshState.Refreshing -> {
                tvTitle.text = "每天都有大量房源更新哦~"
                progressBar.visibility = View.VISIBLE
                ivRotateView.visibility = View.GONE
            }
            RefreshState.RefreshReleased -> {
                tvTitle.text = "每天都有大量房源更新哦~"
                progressBar.visibility = View.VISIBLE
                ivRotateView.visibility = View.GONE
            }
            // Hides both indicators, leaving only the title text.
            RefreshState.Loading -> {
                tvTitle.text = "正在加载..."
                progressBar.visibility = View.GONE
                ivRotateView.visibility = View.GONE
            }
            RefreshState.RefreshFinish -> {
                tvTitle.text = "刷新完成"
                progressBar.visibility = View.GONE
                ivRotateView.visibility = View.GONE
            }

            // Example: dragging past the trigger turns PullDownToRefresh into ReleaseToRefresh,
            // and the arrow animates from 0 to 180 to show that letting go will refresh.
            RefreshState.ReleaseToRefresh -> {
                tvTitle.text = "释放立即刷新"
                ivRotateView.animate().rotation(180f)
            }
            // Animates the arrow back to upright for the second-floor release state; apart from
            // that, this state only changes the title.
            RefreshState.ReleaseToTwoLevel -> {
                tvTitle.text = "释放进入二楼"
                ivRotateView.animate().rotation(0f)
            }
            else -> {
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
