/*
 * Exposes the deposit card's price and total views as extension properties on Activity, Fragment
 * and AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it to e along with the view id. They therefore work only on hosts
 * that implement that type; any other host throws ClassCastException at the cast.
 */
package kotlinx.android.synthetic.main.recycle_item_mine_deposit_card

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public inline val Activity.tvPrice: TextView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvPrice)
	}

public inline val Fragment.tvPrice: TextView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvPrice)
	}

public inline val AndroidExtensionsBase.tvPrice: TextView
  inline
	get() = e(this, R.id.tvPrice)

public inline val Activity.tvTotalDealAmount: BltTextView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvTotalDealAmount)
	}

public inline val Fragment.tvTotalDealAmount: BltTextView
  inline
	get() {
		val base = this as AndroidExtensionsBase
		return base.e(base, R.id.tvTotalDealAmount)
	}

public inline val AndroidExtensionsBase.tvTotalDealAmount: BltTextView
  inline
	get() = e(this, R.id.tvTotalDealAmount)
