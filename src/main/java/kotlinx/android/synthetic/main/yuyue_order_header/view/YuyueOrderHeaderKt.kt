/*
 * Covers the same four header ids, but reads them from any View subtree. Each access runs a fresh
 * findViewById, so they work without an AndroidExtensionsBase holder.
 */
package kotlinx.android.synthetic.main.yuyue_order_header.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradevik.elvalio.wishlistmodule.R

public val View.btn_find_house: Button?
    get() = findViewById<Button>(R.id.btn_find_house)

public val View.btn_yuekan_detail: Button?
    get() = findViewById<Button>(R.id.btn_yuekan_detail)

public val View.tv_nearby_similar_house: TextView?
    get() = findViewById<TextView>(R.id.tv_nearby_similar_house)

public val View.tv_yuyue_success_tip: TextView?
    get() = findViewById<TextView>(R.id.tv_yuyue_success_tip)
