/*
 * Exposes tv_content through three receivers. The Activity and Fragment getters cast themselves to
 * AndroidExtensionsBase and then make the same e call that the AndroidExtensionsBase getter makes
 * directly.
 */
package kotlinx.android.synthetic.main.recycle_item_bill_pay_detail_extra_info_desc

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.getTvContent: TextView?
  get() {
    // tv_content is taken from com.bradevik.elvalio.lifemodule.R. The receiver must implement
    // AndroidExtensionsBase, or this cast throws.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView?
  }

/**
 * A Fragment that does not implement AndroidExtensionsBase throws at this cast, just as the
 * Activity form does.
 */
public val Fragment.getTvContent: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView?
  }

/**
 * The receiver is both the object e is called on and its first argument.
 */
public val AndroidExtensionsBase.getTvContent: TextView?
  get() = e(this, R.id.tv_content) as TextView?
