/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for three ids of
 * the history-deal layout. Host receivers are cast to AndroidExtensionsBase, and e is called with
 * that base and the R.id value. The result is then cast to BltTextView or MediumBoldTextView, or
 * returned as a plain View. Every read calls e again, since nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.layout_history_deal

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * tv_history_detail must be a BltTextView in the layout; any other class makes the final cast
 * throw ClassCastException.
 */
public val Activity.tv_history_detail: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_history_detail) as com.bradevik.elvalio.componentmodule.view.base.BltTextView
  }

/**
 * The Fragment itself must implement AndroidExtensionsBase, or this cast throws before the lookup.
 */
public val Fragment.tv_history_detail: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_history_detail) as com.bradevik.elvalio.componentmodule.view.base.BltTextView
  }

public val AndroidExtensionsBase.tv_history_detail: BltTextView
  get() {
    return this.e(this, R.id.tv_history_detail) as com.bradevik.elvalio.componentmodule.view.base.BltTextView
  }

/**
 * The ids in this layout are snake case. Each property name matches its R.id name exactly, so
 * renaming an id in the layout breaks these references at compile time.
 */
public val Activity.tv_history_name: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_history_name) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Fragment.tv_history_name: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_history_name) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val AndroidExtensionsBase.tv_history_name: MediumBoldTextView
  get() {
    return this.e(this, R.id.tv_history_name) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

/**
 * This property is typed View, so e's result is returned without a cast, and any widget class
 * under this id is accepted.
 */
public val Activity.viewHistorySubSpace: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewHistorySubSpace)
  }

public val Fragment.viewHistorySubSpace: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.viewHistorySubSpace)
  }

/**
 * This is the form used directly on an AndroidExtensionsBase, with no receiver cast needed.
 */
public val AndroidExtensionsBase.viewHistorySubSpace: View
  get() {
    return this.e(this, R.id.viewHistorySubSpace)
  }
