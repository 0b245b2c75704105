/*
 * Adds View properties for iv_status and tv_useable that call findViewById anew on each access.
 */
package kotlinx.android.synthetic.main.item_facility_useable.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.ivStatus get() = findViewById<ImageView>(R.id.iv_status)

val View.tvUseable get() = findViewById<TextView>(R.id.tv_useable)
