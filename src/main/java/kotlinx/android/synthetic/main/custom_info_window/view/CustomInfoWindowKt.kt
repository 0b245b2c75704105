/*
 * Extension properties that let any View find four children of the info-window layout by resource
 * id, searching its hierarchy again on every read with no caching.
 */
package kotlinx.android.synthetic.main.custom_info_window.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.infowindow_title
  get() = findViewById<TextView>(R.id.infowindow_title)

public val View.iv_infowindow
  get() = findViewById<ImageView>(R.id.iv_infowindow)

public val View.llTitle
  get() = findViewById<LinearLayout>(R.id.llTitle)

public val View.tvSubTag
  get() = findViewById<TextView>(R.id.tvSubTag)
