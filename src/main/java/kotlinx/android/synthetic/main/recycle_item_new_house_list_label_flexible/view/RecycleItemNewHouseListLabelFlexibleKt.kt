package kotlinx.android.synthetic.main.recycle_item_new_house_list_label_flexible.view

import android.view.View

/**
 * Call this function with a view parameter to get the found [com.noober.background.view.BLTextView].
 */
internal val View.tvContent
    get() = findViewById<com.noober.background.view.BLTextView>(com.bradevik.elvalio.coremodule.R.id.tv_content)
