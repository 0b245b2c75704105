/*
 * Looks up the same dialog's views from any View, usually the inflated dialog root, by calling
 * findViewById and casting each result to its declared nullable type. Nothing is cached, so every
 * property read searches the view's subtree again. Keep the result in a local when using it
 * several times.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * findViewById checks this view and its descendants. A missing id gives null, while a view of
 * another class throws ClassCastException on the cast.
 */
val View.iv_bg: ImageView?
    get() = findViewById(R.id.iv_bg) as ImageView?

val View.cl_good_house_info: ConstraintLayout?
    get() = findViewById(R.id.cl_good_house_info) as ConstraintLayout?

val View.tv_good_house_info: TextView?
    get() = findViewById(R.id.tv_good_house_info) as TextView?

val View.tv_good_house_tip: TextView?
    get() = findViewById(R.id.tv_good_house_tip) as TextView?

val View.tv_good_house_recommend: TextView?
    get() = findViewById(R.id.tv_good_house_recommend) as TextView?

val View.tv_good_house_recommend_rent_range: TextView?
    get() = findViewById(R.id.tv_good_house_recommend_rent_range) as TextView?

val View.tv_good_house_new_shelves: TextView?
    get() = findViewById(R.id.tv_good_house_new_shelves) as TextView?

val View.tv_nearby_house_num: BltTextView?
    get() = findViewById(R.id.tv_nearby_house_num) as BltTextView?

val View.tv_no_interest: TextView?
    get() = findViewById(R.id.tv_no_interest) as TextView?

val View.blt_have_see: BltTextView?
    get() = findViewById(R.id.blt_have_see) as BltTextView?
