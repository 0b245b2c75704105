/*
 * Exposes five views of the company address dialog as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the owner to
 * AndroidExtensionsBase, call its e method with an id from this module's R, and narrow the result
 * to the declared widget type. The AndroidExtensionsBase forms make the same call on their own
 * receiver. No getter has a backing field, so every read repeats the call.
 */
package kotlinx.android.synthetic.main.check_company_address_dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches view lookups.
public val Activity.iv_my_company_address: ImageView
  get() {
    // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and
    // the same holds for every Fragment getter below.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_my_company_address) as ImageView
  }

public val Fragment.iv_my_company_address: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_my_company_address) as ImageView
  }

public val Activity.tv_my_company_address: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_my_company_address) as TextView
  }

public val Fragment.tv_my_company_address: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_my_company_address) as TextView
  }

public val Activity.tv_set_comAddress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_set_comAddress) as TextView
  }

public val Fragment.tv_set_comAddress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_set_comAddress) as TextView
  }

public val Activity.tv_show_company: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_show_company) as TextView
  }

public val Fragment.tv_show_company: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_show_company) as TextView
  }

public val Activity.v_divider: View
  get() {
    val base = this as AndroidExtensionsBase
    // Declared as plain View, so no narrowing cast follows, unlike the other getters.
    return base.e(base, R.id.v_divider)
  }

public val Fragment.v_divider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.v_divider)
  }

/**
 * These forms are for code already typed as AndroidExtensionsBase, and they pass the receiver
 * itself as the first argument to e.
 */
public val AndroidExtensionsBase.iv_my_company_address: ImageView
  get() = e(this, R.id.iv_my_company_address) as ImageView

public val AndroidExtensionsBase.tv_my_company_address: TextView
  get() = e(this, R.id.tv_my_company_address) as TextView

public val AndroidExtensionsBase.tv_set_comAddress: TextView
  get() = e(this, R.id.tv_set_comAddress) as TextView

public val AndroidExtensionsBase.tv_show_company: TextView
  get() = e(this, R.id.tv_show_company) as TextView

public val AndroidExtensionsBase.v_divider: View
  get() = e(this, R.id.v_divider)
