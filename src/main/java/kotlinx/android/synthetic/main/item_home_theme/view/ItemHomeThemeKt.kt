/*
 * Gives any View typed getters for the child views of a home theme item with a left card and a
 * right card. Each getter runs findViewById on the receiver and its descendants, and nothing is
 * kept between reads, so every access searches the tree again.
 */
package kotlinx.android.synthetic.main.item_home_theme.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.widget.RoundedImageView
import com.bradevik.elvalio.housemodule.R

internal val View.iv_home_recommend
    get() = findViewById<RoundedImageView>(R.id.iv_home_recommend)
internal val View.tv_home_recommend_title
    get() = findViewById<TextView>(R.id.tv_home_recommend_title)
internal val View.tv_home_desc
    get() = findViewById<TextView>(R.id.tv_home_desc)
/**
 * The _right getters mirror the first three with their own ids.
 */
internal val View.iv_home_recommend_right
    get() = findViewById<RoundedImageView>(R.id.iv_home_recommend_right)
internal val View.cl_item_right
    get() = findViewById<ConstraintLayout>(R.id.cl_item_right)
internal val View.tv_home_recommend_title_right
    get() = findViewById<TextView>(R.id.tv_home_recommend_title_right)
internal val View.tv_home_desc_right
    get() = findViewById<TextView>(R.id.tv_home_desc_right)
