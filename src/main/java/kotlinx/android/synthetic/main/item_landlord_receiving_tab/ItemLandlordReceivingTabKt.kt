/*
 * Lets an Activity or Fragment read the tab item's icon, text and indicator as typed properties.
 * Each public getter casts its host to AndroidExtensionsBase, which throws ClassCastException if
 * the host does not implement it. It then reads the private property of the same name, which
 * passes the host and a lifemodule R id to e.
 */
package kotlinx.android.synthetic.main.item_landlord_receiving_tab

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.lifemodule.R

public val Activity.ivIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).ivIcon

public val Fragment.ivIcon: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).ivIcon

public val Activity.tvText: TextView
  get() = (this as AndroidExtensionsBase).tvText

public val Fragment.tvText: TextView
  get() = (this as AndroidExtensionsBase).tvText

public val Activity.viewIndicator: TriangleView
  get() = (this as AndroidExtensionsBase).viewIndicator

public val Fragment.viewIndicator: TriangleView
  get() = (this as AndroidExtensionsBase).viewIndicator

// Cached lookups through the host, shared by the Activity and Fragment accessors
private val AndroidExtensionsBase.ivIcon: SimpleDraweeView
  /**
   * The same three names also exist as View extensions in the .view package, and the import
   * decides which one a call site uses.
   */
  inline get() = e<SimpleDraweeView>(this, R.id.ivIcon)

private val AndroidExtensionsBase.tvText: TextView
  inline get() = e<TextView>(this, R.id.tvText)

private val AndroidExtensionsBase.viewIndicator: TriangleView
  inline get() = e<TriangleView>(this, R.id.viewIndicator)
