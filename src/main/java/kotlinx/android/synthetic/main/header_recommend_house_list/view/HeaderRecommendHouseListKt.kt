/*
 * The same two lookups through findViewById on any View, returning null when the id is absent.
 */
package kotlinx.android.synthetic.main.header_recommend_house_list.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.housemodule.R

val View.flag
    get() = findViewById<View>(R.id.flag)

val View.ivBgTop
    get() = findViewById<ImageView>(R.id.ivBgTop)
