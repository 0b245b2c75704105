/*
 * Exposes tv_action, tv_sub_title and tv_title as View properties, each read calling findViewById
 * on the receiver. The type argument sets the returned type, with tv_title as MediumBoldTextView.
 */
package kotlinx.android.synthetic.main.item_home_module_header.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val View.tv_action get() = findViewById<TextView>(R.id.tv_action)

public val View.tv_sub_title get() = findViewById<TextView>(R.id.tv_sub_title)

public val View.tv_title get() = findViewById<MediumBoldTextView>(R.id.tv_title)
