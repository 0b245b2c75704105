/*
 * Extension getters that look up views of one layout by resource id under any View receiver, for
 * callers that hold an inflated view rather than an Activity or Fragment. Each getter is a single
 * findViewById call, so nothing is cached and every call searches the receiver's hierarchy again.
 * The ids form four sets, house_type, location, more and rent, each with a LinearLayout container,
 * an ImageView and a MediumBoldTextView, plus a sort row and its icon-font view.
 */
package kotlinx.android.synthetic.main.house_filter_layout2.view

import com.bradevik.elvalio.coremodule.R

/**
 * Returns null when neither the receiver nor any of its descendants carries this id, so callers
 * must handle the nullable result.
 */
public inline fun android.view.View.getHouseFilterHouseType(): android.widget.LinearLayout? =
    findViewById(R.id.house_filter_house_type)

public inline fun android.view.View.getHouseFilterLayout(): android.widget.LinearLayout? =
    findViewById(R.id.house_filter_layout)

public inline fun android.view.View.getHouseFilterLocation(): android.widget.LinearLayout? =
    findViewById(R.id.house_filter_location)

public inline fun android.view.View.getHouseFilterMore(): android.widget.LinearLayout? =
    findViewById(R.id.house_filter_more)

public inline fun android.view.View.getHouseFilterRent(): android.widget.LinearLayout? =
    findViewById(R.id.house_filter_rent)

public inline fun android.view.View.getIvHouseFilterHouseType(): android.widget.ImageView? =
    findViewById(R.id.iv_house_filter_house_type)

public inline fun android.view.View.getIvHouseFilterLocation(): android.widget.ImageView? =
    findViewById(R.id.iv_house_filter_location)

public inline fun android.view.View.getIvHouseFilterMore(): android.widget.ImageView? =
    findViewById(R.id.iv_house_filter_more)

public inline fun android.view.View.getIvHouseFilterRent(): android.widget.ImageView? =
    findViewById(R.id.iv_house_filter_rent)

public inline fun android.view.View.getLlSort(): android.widget.LinearLayout? =
    findViewById(R.id.ll_sort)

public inline fun android.view.View.getTvHouseFilterHouseType():
    com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView? =
    findViewById(R.id.tv_house_filter_house_type)

public inline fun android.view.View.getTvHouseFilterLocation():
    com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView? =
    findViewById(R.id.tv_house_filter_location)

public inline fun android.view.View.getTvHouseFilterMore():
    com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView? =
    findViewById(R.id.tv_house_filter_more)

public inline fun android.view.View.getTvHouseFilterRent():
    com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView? =
    findViewById(R.id.tv_house_filter_rent)

/**
 * Unlike the other text getters, this one returns IconFontView, so the sort label is typed as a
 * different widget class from the four filter labels.
 */
public inline fun android.view.View.getTvHouseFilterSort(): com.bradevik.elvalio.coremodule.widget.IconFontView? =
    findViewById(R.id.tv_house_filter_sort)
