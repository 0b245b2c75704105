/*
 * Looks up the same id under any View receiver via findViewById, searching again on every access.
 */
package kotlinx.android.synthetic.main.subdistrict_name_item.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.tv_subdistrict_name: TextView
			inline get() = findViewById<TextView>(R.id.tv_subdistrict_name)
