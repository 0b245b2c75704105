/*
 * Provides typed lookups for the widgets of the find-mate publish layout as nullable extension
 * properties on any View. Each getter calls findViewById on its receiver with one id from the
 * find-mate module's R class. No result is stored, so every read searches the receiver and its
 * descendants again. A null result means the receiver's subtree holds no view with that id, for
 * example when the getter is called on a view outside this layout.
 */
package kotlinx.android.synthetic.main.activity_find_mate_publish.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.elvalio.baseui.widget.PhotoGridView
import com.noober.background.view.BLEditText
import com.noober.background.view.BLRadioButton
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * The photo grid and the video grid below share the PhotoGridView type, so only the id tells them
 * apart; swapping the two ids would compile but target the wrong grid.
 */
public val View.bltPhotoGridViewPhoto: PhotoGridView?
    get() = findViewById<PhotoGridView>(R.id.bltPhotoGridViewPhoto)

public val View.bltPhotoGridViewVideo: PhotoGridView?
    get() = findViewById<PhotoGridView>(R.id.bltPhotoGridViewVideo)

/**
 * The cl-prefixed properties are typed as ConstraintLayout, so the views behind clArea through
 * clRentRoom are expected to be ConstraintLayouts.
 */
public val View.clArea: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clArea)

public val View.clContent: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clContent)

public val View.clFloor: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clFloor)

public val View.clHireway: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clHireway)

public val View.clMonthRent: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clMonthRent)

public val View.clPreMonthRent: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clPreMonthRent)

public val View.clRentRoom: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clRentRoom)

/**
 * The area and title fields are typed as plain EditText, while the description field below is read
 * as BLEditText.
 */
public val View.etArea: EditText?
    get() = findViewById<EditText>(R.id.etArea)

public val View.etDesc: BLEditText?
    get() = findViewById<BLEditText>(R.id.etDesc)

public val View.etPreArea: EditText?
    get() = findViewById<EditText>(R.id.etPreArea)

public val View.etTitle: EditText?
    get() = findViewById<EditText>(R.id.etTitle)

public val View.flBottom: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.flBottom)

/**
 * The three radio buttons and the group are looked up separately by id; the getters do not link
 * any button to the group.
 */
public val View.rbAll: BLRadioButton?
    get() = findViewById<BLRadioButton>(R.id.rbAll)

public val View.rbFemale: BLRadioButton?
    get() = findViewById<BLRadioButton>(R.id.rbFemale)

public val View.rbMale: BLRadioButton?
    get() = findViewById<BLRadioButton>(R.id.rbMale)

public val View.rg: RadioGroup?
    get() = findViewById<RadioGroup>(R.id.rg)

/**
 * Reading scrollView repeats the search from the receiver like every other getter, so hold the
 * result in a local when using it several times in a row.
 */
public val View.scrollView: NestedScrollView?
    get() = findViewById<NestedScrollView>(R.id.scrollView)

public val View.toolbar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.tvDevice: TextView?
    get() = findViewById<TextView>(R.id.tvDevice)

public val View.tvDeviceTitle: TextView?
    get() = findViewById<TextView>(R.id.tvDeviceTitle)

public val View.tvFloor: TextView?
    get() = findViewById<TextView>(R.id.tvFloor)

public val View.tvHireway: TextView?
    get() = findViewById<TextView>(R.id.tvHireway)

public val View.tvLayout: TextView?
    get() = findViewById<TextView>(R.id.tvLayout)

public val View.tvLocation: TextView?
    get() = findViewById<TextView>(R.id.tvLocation)

public val View.tvLocationTitle: TextView?
    get() = findViewById<TextView>(R.id.tvLocationTitle)

public val View.tvMonthRent: TextView?
    get() = findViewById<TextView>(R.id.tvMonthRent)

/**
 * The publish control is read as a BLTextView rather than a plain TextView, unlike the other
 * tv-prefixed properties.
 */
public val View.tvPublish: BLTextView?
    get() = findViewById<BLTextView>(R.id.tvPublish)

public val View.tvRentRoom: TextView?
    get() = findViewById<TextView>(R.id.tvRentRoom)

public val View.tvRentRoomTitle: TextView?
    get() = findViewById<TextView>(R.id.tvRentRoomTitle)

public val View.tvRoommate: TextView?
    get() = findViewById<TextView>(R.id.tvRoommate)

public val View.tvTemplate: TextView?
    get() = findViewById<TextView>(R.id.tvTemplate)

/**
 * A null result here, as for every getter in this file, should be handled by the caller, since the
 * property type allows it.
 */
public val View.tvType: TextView?
    get() = findViewById<TextView>(R.id.tvType)
