/*
 * The same eleven ids are exposed as properties on any View, for code holding an inflated dialog
 * view. Each getter calls findViewById, which searches the receiver and its descendants, and casts
 * the result; nothing is cached, so every read searches again.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_five.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * If blt_have_see is outside the receiver's hierarchy, findViewById returns null and the non-null
 * cast throws, so read these only on a view that contains this layout.
 */
val View.blt_have_see: BltTextView
    get() {
        return this.findViewById(R.id.blt_have_see) as BltTextView
    }

val View.iv_map_bg: ImageView
    get() {
        return this.findViewById(R.id.iv_map_bg) as ImageView
    }

val View.iv_map_dot: ImageView
    get() {
        return this.findViewById(R.id.iv_map_dot) as ImageView
    }

val View.iv_map_logo: ImageView
    get() {
        return this.findViewById(R.id.iv_map_logo) as ImageView
    }

val View.rl_map: RelativeLayout
    get() {
        return this.findViewById(R.id.rl_map) as RelativeLayout
    }

val View.tv_good_house_info: MediumBoldTextView
    get() {
        return this.findViewById(R.id.tv_good_house_info) as MediumBoldTextView
    }

val View.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        return this.findViewById(R.id.tv_good_house_new_shelves) as MediumBoldTextView
    }

val View.tv_good_house_recommend: TextView
    get() {
        return this.findViewById(R.id.tv_good_house_recommend) as TextView
    }

val View.tv_good_house_recommend_rent_range: TextView
    get() {
        return this.findViewById(R.id.tv_good_house_recommend_rent_range) as TextView
    }

val View.tv_nearby_house_num: BltTextView
    get() {
        return this.findViewById(R.id.tv_nearby_house_num) as BltTextView
    }

/**
 * This has the same name as the properties in the parent package; which one a call binds to
 * depends on the import and the receiver's static type.
 */
val View.tv_no_interest: TextView
    get() {
        return this.findViewById(R.id.tv_no_interest) as TextView
    }
