/*
 * Gives typed access to a rule list, a notice text and a bold title by id, as extension properties
 * on Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and then run the same lookup as the base getters. A receiver
 * without that interface, or a view of another class, fails the cast with a ClassCastException.
 */
package kotlinx.android.synthetic.main.recycle_item_stop_contract_rule

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public val Activity.rvRules: RecyclerView
  /**
   * The Fragment and base getters share this JVM name, but they remain distinct overloads because
   * the receiver becomes the first parameter.
   */
  @JvmName("getRvRules")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvRules) as RecyclerView
  }

public val Fragment.rvRules: RecyclerView
  @JvmName("getRvRules")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvRules) as RecyclerView
  }

public val Activity.tvNotice: TextView
  @JvmName("getTvNotice")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvNotice) as TextView
  }

public val Fragment.tvNotice: TextView
  @JvmName("getTvNotice")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvNotice) as TextView
  }

/**
 * This tvTitle is typed MediumBoldTextView, unlike the subitem layout's TextView of the same name.
 */
public val Activity.tvTitle: MediumBoldTextView
  @JvmName("getTvTitle")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as MediumBoldTextView
  }

public val Fragment.tvTitle: MediumBoldTextView
  @JvmName("getTvTitle")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as MediumBoldTextView
  }

public val AndroidExtensionsBase.rvRules: RecyclerView
  @JvmName("getRvRules")
  get() = e(this, R.id.rvRules) as RecyclerView

public val AndroidExtensionsBase.tvNotice: TextView
  @JvmName("getTvNotice")
  get() = e(this, R.id.tvNotice) as TextView

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
  @JvmName("getTvTitle")
  get() = e(this, R.id.tvTitle) as MediumBoldTextView
