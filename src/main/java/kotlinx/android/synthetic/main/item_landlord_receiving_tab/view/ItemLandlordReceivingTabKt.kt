/*
 * Adds View extensions for the tab item's icon, text and indicator, and each one calls
 * findViewById on every read. They share their names with the host-based properties in the parent
 * package, so imports choose between them.
 */
package kotlinx.android.synthetic.main.item_landlord_receiving_tab.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.lifemodule.R

public val View.ivIcon: SimpleDraweeView
  inline get() = findViewById<SimpleDraweeView>(R.id.ivIcon)

public val View.tvText: TextView
  inline get() = findViewById<TextView>(R.id.tvText)

public val View.viewIndicator: TriangleView
  inline get() = findViewById<TriangleView>(R.id.viewIndicator)
