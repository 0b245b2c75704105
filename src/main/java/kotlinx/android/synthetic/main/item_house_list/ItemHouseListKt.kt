/*
 * Exposes two LinearLayout containers as non-null properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. They use the same cast, then findViewByIdCached, then
 * class-cast path as the other non-view files. The ids come from the coremodule R class, not the
 * housemodule one, so they resolve against that module's resources.
 */
package kotlinx.android.synthetic.main.item_house_list

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the
 * non-null cast fails if the id is not found.
 */
public val Activity.ll_item_bottom_container: LinearLayout
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.ll_item_bottom_container) as android.widget.LinearLayout
    }
  }

public val Fragment.ll_item_bottom_container: LinearLayout
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.ll_item_bottom_container) as android.widget.LinearLayout
    }
  }

public val Activity.ll_item_top_container: LinearLayout
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.ll_item_top_container) as android.widget.LinearLayout
    }
  }

public val Fragment.ll_item_top_container: LinearLayout
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.ll_item_top_container) as android.widget.LinearLayout
    }
  }

public val AndroidExtensionsBase.ll_item_bottom_container: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_item_bottom_container) as android.widget.LinearLayout

public val AndroidExtensionsBase.ll_item_top_container: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_item_top_container) as android.widget.LinearLayout
