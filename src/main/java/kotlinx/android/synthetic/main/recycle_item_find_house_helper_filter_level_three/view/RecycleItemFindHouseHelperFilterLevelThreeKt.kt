/*
 * Exposes iv_checked and tv_text on any View, each found with findViewById on every read using
 * house module ids.
 */
package kotlinx.android.synthetic.main.recycle_item_find_house_helper_filter_level_three.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.iv_checked: ImageView
    get() = findViewById(R.id.iv_checked)

val View.tv_text: TextView
    get() = findViewById(R.id.tv_text)
