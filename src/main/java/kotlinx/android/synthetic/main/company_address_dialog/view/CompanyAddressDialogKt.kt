/*
 * Looks up five views of the company address dialog layout by id on any View receiver through
 * findViewById, which searches the receiver and its descendants and returns null when nothing
 * matches, so no host interface is needed.
 */
package kotlinx.android.synthetic.main.company_address_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.iv_icon_location: ImageView?
    get() = findViewById<ImageView>(R.id.iv_icon_location)

val View.tv_find_house: TextView?
    get() = findViewById<TextView>(R.id.tv_find_house)

val View.tv_my_location_msg: TextView?
    get() = findViewById<TextView>(R.id.tv_my_location_msg)

val View.tv_set_comAddress: TextView?
    get() = findViewById<TextView>(R.id.tv_set_comAddress)

val View.tv_tips: TextView?
    get() = findViewById<TextView>(R.id.tv_tips)
