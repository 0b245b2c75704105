/*
 * Finds tvPrice under a View as a BltTextView, or returns null if it is missing.
 */
package kotlinx.android.synthetic.main.item_choice_price.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

fun View.getTvPrice() = findViewById<BltTextView>(R.id.tvPrice)
