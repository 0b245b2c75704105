/*
 * Exposes tv_content on any View, found by findViewById on each read using the house module id.
 */
package kotlinx.android.synthetic.main.recycle_item_find_house_helper_choose_rent.view

import android.view.View

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val View.tv_content: BltTextView
    get() = findViewById(R.id.tv_content)
