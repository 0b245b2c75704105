/*
 * Reaches the same two ids through findViewById on any View, such as an inflated root, with no
 * AndroidExtensionsBase needed.
 */
package kotlinx.android.synthetic.main.layout_new_deposit_content.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

val View.tv_rent_price: TextView
    get() = findViewById(R.id.tv_rent_price)

val View.tv_title_rent_price: MediumBoldTextView
    get() = findViewById(R.id.tv_title_rent_price)
