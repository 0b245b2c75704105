/*
 * Declares the horizontal menu item's list as NoScrollRecyclerView extension properties on
 * Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment versions cast the
 * receiver to AndroidExtensionsBase before calling e with R.id.rvMenus, so a host of any other
 * type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_horzontal_menu

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.minemodule.R

public inline val Activity.rvMenus: NoScrollRecyclerView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.rvMenus)
	}

public inline val Fragment.rvMenus: NoScrollRecyclerView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.rvMenus)
	}

public inline val AndroidExtensionsBase.rvMenus: NoScrollRecyclerView
  inline
	get() = e(this, R.id.rvMenus)
