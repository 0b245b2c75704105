/*
 * Looks up tv_subdistrict_name by id under any View on every read, typed as TextView.
 */
package kotlinx.android.synthetic.main.item_subdistrict.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_subdistrict_name: TextView
  get() = findViewById(R.id.tv_subdistrict_name)
