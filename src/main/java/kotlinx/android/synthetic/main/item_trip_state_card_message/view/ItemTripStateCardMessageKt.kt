/*
 * Finds the trip state card's six views inside a View with findViewById, for holders that keep an
 * inflated item instead of an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.item_trip_state_card_message.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.iv_photo: ImageView
    inline get() = findViewById(R.id.iv_photo)

val View.tv_address: TextView
    inline get() = findViewById(R.id.tv_address)

/**
 * The generic findViewById infers MediumBoldTextView from the declared type, so no cast is
 * written.
 */
val View.tv_house_title: MediumBoldTextView
    inline get() = findViewById(R.id.tv_house_title)

val View.tv_look_time: TextView
    inline get() = findViewById(R.id.tv_look_time)

val View.tv_month_rent: TextView
    inline get() = findViewById(R.id.tv_month_rent)

val View.tv_title: TextView
    inline get() = findViewById(R.id.tv_title)
