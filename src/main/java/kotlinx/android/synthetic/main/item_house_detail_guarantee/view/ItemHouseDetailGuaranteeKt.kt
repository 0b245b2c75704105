/*
 * Exposes two child views of a View as properties, and each read runs a fresh findViewById call on
 * the receiver.
 */
package kotlinx.android.synthetic.main.item_house_detail_guarantee.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.iv_guarantee_logo : ImageView
    get() = findViewById(R.id.iv_guarantee_logo)
val View.tv_content : TextView
    get() = findViewById(R.id.tv_content)
