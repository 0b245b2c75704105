/*
 * Binds each complaint progress step to a row showing its date, time and title. The row also has
 * an action text that shows either plain content or a tappable action link.
 */
package com.bradevik.elvalio.minemodule.suggest.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.ComplaintsDetailBean
import kotlinx.android.synthetic.main.recycle_item_complaints_progress.view.*

class ComplaintsProgressAdapter :
    BaseQuickAdapter<ComplaintsDetailBean.ComplaintsProgress, BaseViewHolder>(R.layout.recycle_item_complaints_progress) {
    override fun convert(helper: BaseViewHolder, item: ComplaintsDetailBean.ComplaintsProgress) {
        helper.itemView.run {
            tvDate?.text = item.date
            tvTime?.text = item.time
            tvContent?.text = item.title

            // Non-blank content takes priority. It is shown in dark text, and any click listener
            // left over from a recycled row is cleared.
            if (!item.content.isNullOrBlank()) {
                tvAction?.setTextColor(ContextCompat.getColor(mContext, R.color.black_333333))
                tvAction?.text = item.content
                tvAction?.setOnClickListener(null)
            } else {
                // Otherwise the action title is shown in blue. Tapping it opens actionUrl through
                // WakeAppInterceptor, but only when that URL is non-blank.
                tvAction?.setTextColor(ContextCompat.getColor(mContext, R.color.blue_4e8cee))
                tvAction?.text = item.actionTitle
                if (item.actionUrl.isNullOrBlank()) {
                    // The listener is cleared so a reused row cannot keep opening a previous
                    // item's URL.
                    tvAction?.setOnClickListener(null)
                } else {
                    tvAction?.setOnClickListener {
                        WakeAppInterceptor.getInstance().openUrl(mContext, item.actionUrl)
                    }
                }
            }
        }
    }
}
