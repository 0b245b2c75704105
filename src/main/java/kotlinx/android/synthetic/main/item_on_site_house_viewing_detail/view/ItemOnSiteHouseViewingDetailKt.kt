/*
 * Gives any View typed, nullable shortcuts to eight child views of the on-site viewing detail
 * item, each looked up by its id from the house module's R. Every read calls findViewById again on
 * the receiver, so nothing is cached, and the result is null when the receiver's subtree has no
 * view with that id.
 */
package kotlinx.android.synthetic.main.item_on_site_house_viewing_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * A receiver that is itself the view with this id also matches, since findViewById checks the view
 * it is called on before its descendants.
 */
internal val View.cl_container: ConstraintLayout?
    get() = findViewById(R.id.cl_container)

internal val View.iv_checkbox: CheckedImageView?
    get() = findViewById(R.id.iv_checkbox)

internal val View.iv_main_photo: ImageView?
    get() = findViewById(R.id.iv_main_photo)

internal val View.ll_house_labels: FlexBoxLayoutMaxLine?
    get() = findViewById(R.id.ll_house_labels)

internal val View.tv_desc: TextView?
    get() = findViewById(R.id.tv_desc)

internal val View.tv_house_title: MediumBoldTextView?
    get() = findViewById(R.id.tv_house_title)

internal val View.tv_location_desc: TextView?
    get() = findViewById(R.id.tv_location_desc)

internal val View.tv_month_rent: MediumBoldTextView?
    get() = findViewById(R.id.tv_month_rent)
