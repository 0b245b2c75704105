package kotlinx.android.synthetic.main.recycle_item_mine_user_score.view

import android.view.View

/**
 * Call this function with a view parameter to get the found [android.widget.ImageView].
 */
internal fun View.findIvIcon() =
    findViewById<android.widget.ImageView>(com.bradevik.elvalio.minemodule.R.id.iv_icon)

/**
 * Call this function with a view parameter to get the found [android.widget.TextView].
 */
internal fun View.findTvContent() =
    findViewById<android.widget.TextView>(com.bradevik.elvalio.minemodule.R.id.tv_content)

/**
 * Call this function with a view parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.BltTextView].
 */
internal fun View.findTvGetAllowance() =
    findViewById<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(com.bradevik.elvalio.minemodule.R.id.tv_get_allowance)

/**
 * Call this function with a view parameter to get the found [com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView].
 */
internal fun View.findTvTitle() =
    findViewById<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(com.bradevik.elvalio.minemodule.R.id.tv_title)
