/*
 * Finds the cb_tag CheckBox within any View's tree through findViewById, giving null when it is
 * absent.
 */
package kotlinx.android.synthetic.main.layout_speedy_filter_tag.view

import android.view.View
import android.widget.CheckBox

import com.bradevik.elvalio.apartmentmodule.R

@Suppress("UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline fun View.getCbTag(): CheckBox? = findViewById<CheckBox>(R.id.cb_tag)
