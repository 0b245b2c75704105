/*
 * Gives any View typed properties that find the children of the eval-all header layout by resource
 * id, one property per id. Each getter calls findViewById on every read, so nothing is cached and
 * each read searches the hierarchy again. The result is null when neither the view nor any
 * descendant has that id.
 */
package kotlinx.android.synthetic.main.activity_eval_all_head.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

val View.ctvEvalAll
    get() = findViewById<CheckedTextView>(R.id.ctvEvalAll)

val View.ctvEvalHouse
    get() = findViewById<CheckedTextView>(R.id.ctvEvalHouse)

val View.fbl_tags
    get() = findViewById<FlexboxLayout>(R.id.fbl_tags)

val View.iv_TagFold
    get() = findViewById<ImageView>(R.id.iv_TagFold)

val View.rb_house
    get() = findViewById<RatingBar>(R.id.rb_house)

val View.rb_landlord
    get() = findViewById<RatingBar>(R.id.rb_landlord)

/**
 * Typed as ImageView, so callers get only ImageView members here unless they cast.
 */
val View.sdv_head
    get() = findViewById<ImageView>(R.id.sdv_head)

val View.tvHouseInfo
    get() = findViewById<TextView>(R.id.tvHouseInfo)

val View.tv_house_eval
    get() = findViewById<TextView>(R.id.tv_house_eval)

val View.tv_landlord_eval
    get() = findViewById<TextView>(R.id.tv_landlord_eval)

val View.tv_landlord_info
    get() = findViewById<TextView>(R.id.tv_landlord_info)

val View.tv_name
    get() = findViewById<TextView>(R.id.tv_name)

val View.tv_type
    get() = findViewById<TextView>(R.id.tv_type)
