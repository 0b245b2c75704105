/*
 * Extension functions on View that find the typed child views of a house filter bar: containers,
 * icons and labels for house type, location, more and rent, plus a sort row and a sort label. Each
 * one calls findViewById on the receiver. That call searches the receiver and its descendants and
 * returns null when no view there has the id. Nothing is cached, so every call repeats the search.
 */
@file:JvmName("HomeHouseFilterLayoutKt")

package kotlinx.android.synthetic.main.home_house_filter_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

/**
 * The type argument sets the returned class. If a view of another class has this id, the cast
 * fails with a ClassCastException rather than returning null.
 */
fun View.getHouseFilterHouseType(): LinearLayout? = this.findViewById<LinearLayout>(R.id.house_filter_house_type)

fun View.getHouseFilterLayout(): LinearLayout? = this.findViewById<LinearLayout>(R.id.house_filter_layout)

fun View.getHouseFilterLocation(): LinearLayout? = this.findViewById<LinearLayout>(R.id.house_filter_location)

fun View.getHouseFilterMore(): LinearLayout? = this.findViewById<LinearLayout>(R.id.house_filter_more)

fun View.getHouseFilterRent(): LinearLayout? = this.findViewById<LinearLayout>(R.id.house_filter_rent)

fun View.getIvHouseFilterHouseType(): ImageView? = this.findViewById<ImageView>(R.id.iv_house_filter_house_type)

fun View.getIvHouseFilterLocation(): ImageView? = this.findViewById<ImageView>(R.id.iv_house_filter_location)

fun View.getIvHouseFilterMore(): ImageView? = this.findViewById<ImageView>(R.id.iv_house_filter_more)

fun View.getIvHouseFilterRent(): ImageView? = this.findViewById<ImageView>(R.id.iv_house_filter_rent)

fun View.getLlSort(): LinearLayout? = this.findViewById<LinearLayout>(R.id.ll_sort)

fun View.getTvHouseFilterHouseType(): MediumBoldTextView? = this.findViewById<MediumBoldTextView>(R.id.tv_house_filter_house_type)

fun View.getTvHouseFilterLocation(): MediumBoldTextView? = this.findViewById<MediumBoldTextView>(R.id.tv_house_filter_location)

fun View.getTvHouseFilterMore(): MediumBoldTextView? = this.findViewById<MediumBoldTextView>(R.id.tv_house_filter_more)

fun View.getTvHouseFilterRent(): MediumBoldTextView? = this.findViewById<MediumBoldTextView>(R.id.tv_house_filter_rent)

/**
 * The other three label getters return MediumBoldTextView, but the sort label is typed as
 * IconFontView, so a caller must use that type.
 */
fun View.getTvHouseFilterSort(): IconFontView? = this.findViewById<IconFontView>(R.id.tv_house_filter_sort)
