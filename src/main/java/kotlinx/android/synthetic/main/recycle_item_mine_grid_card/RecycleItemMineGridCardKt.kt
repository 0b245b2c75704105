/*
 * Offers the grid card's container, menu list and heading as extension properties on Activity,
 * Fragment and AndroidExtensionsBase, each inlined at the call site. Every Activity or Fragment
 * getter casts its receiver to AndroidExtensionsBase and calls e with that base and the id. The
 * host must implement AndroidExtensionsBase, or the cast throws.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_grid_card

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public inline val Activity.clContainer: LinearLayout
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.clContainer)
	}

public inline val Fragment.clContainer: LinearLayout
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.clContainer)
	}

public inline val AndroidExtensionsBase.clContainer: LinearLayout
  inline
	get() = e(this, R.id.clContainer)

/**
 * Here rvMenus is a plain RecyclerView, while the horizontal menu package declares rvMenus as
 * NoScrollRecyclerView. The import chooses which type a caller gets.
 */
public inline val Activity.rvMenus: RecyclerView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.rvMenus)
	}

public inline val Fragment.rvMenus: RecyclerView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.rvMenus)
	}

public inline val AndroidExtensionsBase.rvMenus: RecyclerView
  inline
	get() = e(this, R.id.rvMenus)

public inline val Activity.tvHead: MediumBoldTextView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvHead)
	}

public inline val Fragment.tvHead: MediumBoldTextView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvHead)
	}

public inline val AndroidExtensionsBase.tvHead: MediumBoldTextView
  inline
	get() = e(this, R.id.tvHead)
