/*
 * Gives any View a text1 getter that runs findViewById for R.id.text1.
 */
package kotlinx.android.synthetic.main.item_maipu_map_subdistrict.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.text1: TextView get() = findViewById(R.id.text1)
