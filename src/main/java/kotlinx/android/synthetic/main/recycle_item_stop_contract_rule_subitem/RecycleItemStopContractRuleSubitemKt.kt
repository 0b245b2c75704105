/*
 * Gives typed access to the subitem layout's background LinearLayout, RelativeLayout root, nested
 * sub-item list and title by id, as extension properties on Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then run the same lookup as the base getters further down. Every
 * result is cast to its declared type, so changing a view's class in the layout makes that access
 * fail with a ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_stop_contract_rule_subitem

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.llBg: LinearLayout
  @JvmName("getLlBg")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llBg) as LinearLayout
  }

public val Fragment.llBg: LinearLayout
  @JvmName("getLlBg")
  get() {
    // Throws ClassCastException on first access if the Fragment does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llBg) as LinearLayout
  }

public val Activity.llRoot: RelativeLayout
  @JvmName("getLlRoot")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llRoot) as RelativeLayout
  }

public val Fragment.llRoot: RelativeLayout
  @JvmName("getLlRoot")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llRoot) as RelativeLayout
  }

public val Activity.rvSubItems: RecyclerView
  @JvmName("getRvSubItems")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvSubItems) as RecyclerView
  }

public val Fragment.rvSubItems: RecyclerView
  @JvmName("getRvSubItems")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvSubItems) as RecyclerView
  }

public val Activity.tvTitle: TextView
  @JvmName("getTvTitle")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView
  }

/**
 * Here tvTitle is a plain TextView, while the rule layout's package declares tvTitle as
 * MediumBoldTextView, so the imported package decides which type callers see.
 */
public val Fragment.tvTitle: TextView
  @JvmName("getTvTitle")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as TextView
  }

public val AndroidExtensionsBase.llBg: LinearLayout
  @JvmName("getLlBg")
  get() = e(this, R.id.llBg) as LinearLayout

public val AndroidExtensionsBase.llRoot: RelativeLayout
  @JvmName("getLlRoot")
  get() = e(this, R.id.llRoot) as RelativeLayout

public val AndroidExtensionsBase.rvSubItems: RecyclerView
  @JvmName("getRvSubItems")
  get() = e(this, R.id.rvSubItems) as RecyclerView

public val AndroidExtensionsBase.tvTitle: TextView
  @JvmName("getTvTitle")
  get() = e(this, R.id.tvTitle) as TextView
