/*
 * Extension properties that find child views of the on-site house viewing detail header by
 * resource id, each typed to the view class expected for that id. Every getter calls findViewById
 * on the receiver again, which searches that view and its descendants. Nothing is cached, so each
 * access repeats the search. A getter returns null when the id is absent under the receiver, so
 * the receiver must be the inflated header or a view containing it.
 */
package kotlinx.android.synthetic.main.header_on_site_house_viewing_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.coremodule.widget.LabelsRow
import com.bradevik.elvalio.housemodule.R

val View.cl_houses_header
    get() = findViewById<BLConstraintLayout>(R.id.cl_houses_header)

val View.iv_main_photo
    get() = findViewById<ImageView>(R.id.iv_main_photo)

val View.iv_qr_code
    get() = findViewById<ImageView>(R.id.iv_qr_code)

val View.ll_add_wechat
    get() = findViewById<LinearLayout>(R.id.ll_add_wechat)

/**
 * Typed as BLConstraintLayout, like cl_houses_header. The type argument is not checked, so a
 * different class for this id shows up as a ClassCastException only where the result is used.
 */
val View.ll_house_card
    get() = findViewById<BLConstraintLayout>(R.id.ll_house_card)

val View.ll_house_labels
    get() = findViewById<LabelsRow>(R.id.ll_house_labels)

val View.tv_add_wechat_title
    get() = findViewById<MediumBoldTextView>(R.id.tv_add_wechat_title)

val View.tv_address
    get() = findViewById<TextView>(R.id.tv_address)

val View.tv_copy_address
    get() = findViewById<TextView>(R.id.tv_copy_address)

val View.tv_date
    get() = findViewById<IconTextView>(R.id.tv_date)

val View.tv_desc
    get() = findViewById<TextView>(R.id.tv_desc)

val View.tv_house_title
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_title)

val View.tv_location
    get() = findViewById<AppCompatTextView>(R.id.tv_location)

val View.tv_month_rent
    get() = findViewById<MediumBoldTextView>(R.id.tv_month_rent)

val View.tv_qr_code_text
    get() = findViewById<TextView>(R.id.tv_qr_code_text)

val View.tv_select_all
    get() = findViewById<TextView>(R.id.tv_select_all)

val View.tv_tips1
    get() = findViewById<MediumBoldTextView>(R.id.tv_tips1)

val View.tv_tips2
    get() = findViewById<MediumBoldTextView>(R.id.tv_tips2)
