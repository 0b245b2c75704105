/*
 * Typed getters for two views: level_three_item_check as an IconFontView and level_three_item_tv
 * as a TextView. Each is offered on Activity, Fragment and AndroidExtensionsBase receivers. Every
 * getter passes the receiver and the id to e and casts what comes back to the property's type.
 */
package kotlinx.android.synthetic.main.item_subway_filter_subway_station

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

public val Activity.level_three_item_check: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    // Throws if the id resolves to null or to a view that is not an IconFontView.
    return base.e(base, R.id.level_three_item_check) as IconFontView
  }

public val Fragment.level_three_item_check: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.level_three_item_check) as IconFontView
  }

public val AndroidExtensionsBase.level_three_item_check: IconFontView
  get() = e(this, R.id.level_three_item_check) as IconFontView

public val Activity.level_three_item_tv: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.level_three_item_tv) as TextView
  }

public val Fragment.level_three_item_tv: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.level_three_item_tv) as TextView
  }

public val AndroidExtensionsBase.level_three_item_tv: TextView
  get() = e(this, R.id.level_three_item_tv) as TextView
