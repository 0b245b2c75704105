/*
 * Extension properties on View that each look up one child of an inflated item layout by resource
 * id and return it typed to the widget class expected at that id. Nothing is cached: every read
 * calls findViewById again on the receiver, so reading the same view several times in one bind
 * repeats the tree search each time.
 */
package kotlinx.android.synthetic.main.item_horizontal_one_level_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.coremodule.R

// The property types are left to inference so a missing view comes back as null.

public val View.ivHouseImage
    get() = findViewById<RoundedImageView>(R.id.iv_house_image)

/**
 * The receiver must be the item root or an ancestor of the id; findViewById searches only the
 * receiver and its descendants, so calling these on a sibling view yields null.
 */
public val View.ivVedio
    get() = findViewById<ImageView>(R.id.iv_vedio)

public val View.clHouseItem
    get() = findViewById<ConstraintLayout>(R.id.cl_house_item)

public val View.tvTitle
    get() = findViewById<MediumBoldTextView>(R.id.tv_title)

public val View.llTitle
    get() = findViewById<LinearLayout>(R.id.ll_title)

public val View.tvUnit
    get() = findViewById<TextView>(R.id.tv_unit)

public val View.ivRedPack
    get() = findViewById<ImageView>(R.id.iv_red_pack)

public val View.tvActivityOne
    get() = findViewById<TextView>(R.id.tv_activity_one)

public val View.tvSubHousePrice
    get() = findViewById<TextView>(R.id.tv_sub_house_price)

/**
 * The type argument is not checked inside findViewById, so if the layout holds a different widget
 * class at this id, a ClassCastException surfaces where the result is used as MediumBoldTextView,
 * not here.
 */
public val View.tvHousePrice
    get() = findViewById<MediumBoldTextView>(R.id.tv_house_price)

public val View.tvActivityTwo
    get() = findViewById<TextView>(R.id.tv_activity_two)

/**
 * This id and several below (llHouseRents, llBuildingRent, tvAsk1, tvAsk2, tvBuildingRent,
 * tvStreetDesc) are camelCase, unlike the snake_case ids above; a layout rename must match each
 * spelling exactly.
 */
public val View.llButtons
    get() = findViewById<LinearLayout>(R.id.llButtons)

public val View.ivCollect
    get() = findViewById<ImageView>(R.id.iv_collect)

public val View.tvMakeAnAppointment
    get() = findViewById<BLTextView>(R.id.tv_make_an_appointment)

public val View.llHouseLabels
    get() = findViewById<FlexBoxLayoutMaxLine>(R.id.ll_house_labels)

public val View.tvDesc
    get() = findViewById<TextView>(R.id.tv_desc)

public val View.llHouseRents
    get() = findViewById<LinearLayout>(R.id.llHouseRents)

public val View.llBuildingRent
    get() = findViewById<LinearLayout>(R.id.llBuildingRent)

public val View.tvSubletLabel
    get() = findViewById<BLTextView>(R.id.tv_sublet_label)

public val View.tvProvider
    get() = findViewById<BLTextView>(R.id.tv_provider)

public val View.tvAsk1
    get() = findViewById<BLTextView>(R.id.tvAsk1)

public val View.tvAsk2
    get() = findViewById<BLTextView>(R.id.tvAsk2)

public val View.tvBuildingRent
    get() = findViewById<TextView>(R.id.tvBuildingRent)

public val View.tvStreetDesc
    get() = findViewById<TextView>(R.id.tvStreetDesc)

/**
 * Each property stands alone, so adding a view means one more getter in this same form with its id
 * and widget class.
 */
public val View.tvSubwayDesc
    get() = findViewById<TextView>(R.id.tv_subway_desc)
