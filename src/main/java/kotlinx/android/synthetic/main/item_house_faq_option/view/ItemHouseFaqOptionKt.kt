/*
 * Gives a nullable tvName on any View through findViewById, returning null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_house_faq_option.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.tvName: TextView?
  get() = findViewById(R.id.tvName) as android.widget.TextView?
