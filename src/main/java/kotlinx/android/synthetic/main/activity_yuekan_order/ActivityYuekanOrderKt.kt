/*
 * Typed accessors for one layout's toolbar and list view on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment forms cast themselves to
 * AndroidExtensionsBase and pass that base, with an id from the wishlistmodule R class, to its e
 * method.
 */
package kotlinx.android.synthetic.main.activity_yuekan_order

import android.app.Activity
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase; views are looked up through it.

public val Activity.findToolBar: SimpleToolbar?
  get() {
    // When the activity does not implement AndroidExtensionsBase this cast throws
    // ClassCastException instead of returning null.
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a null result through, while a view of another class throws
    // ClassCastException.
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
  }

public val Activity.findHouseListView: ListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_house_list) as ListView?
  }

public val AndroidExtensionsBase.findToolBar: SimpleToolbar?
  get() = e(this, R.id.tool_bar) as SimpleToolbar?

public val AndroidExtensionsBase.findHouseListView: ListView?
  get() = e(this, R.id.lv_house_list) as ListView?

public val Fragment.findToolBar: SimpleToolbar?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
  }

public val Fragment.findHouseListView: ListView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.lv_house_list) as ListView?
  }
