/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to five views by id
 * from the module's R class, with three properties per view. The Activity and Fragment variants
 * cast their receiver to AndroidExtensionsBase and then make the same call as the third variant,
 * which passes the id to e and casts the result to the view's class. Nothing is stored here, so
 * every access repeats that call.
 */
package kotlinx.android.synthetic.main.dialog_points_mall_sign_success

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.minemodule.R

public val Activity.iconClose: IconFontView
  get() {
    // This cast throws ClassCastException when the Activity does not also implement
    // AndroidExtensionsBase, so these properties work only on classes that do.
    val base = this as AndroidExtensionsBase
    // The receiver is passed both as the call target and as e's first argument. A null result, or
    // a view of another class, makes the as cast throw.
    return base.e(base, R.id.iconClose) as IconFontView
  }

public val Fragment.iconClose: IconFontView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iconClose) as IconFontView
  }

public val AndroidExtensionsBase.iconClose: IconFontView
  get() = e(this, R.id.iconClose) as IconFontView

public val Activity.rvSignList: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvSignList) as RecyclerView
  }

public val Fragment.rvSignList: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvSignList) as RecyclerView
  }

public val AndroidExtensionsBase.rvSignList: RecyclerView
  get() = e(this, R.id.rvSignList) as RecyclerView

public val Activity.tvConfirm: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvConfirm) as BLTextView
  }

public val Fragment.tvConfirm: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvConfirm) as BLTextView
  }

public val AndroidExtensionsBase.tvConfirm: BLTextView
  get() = e(this, R.id.tvConfirm) as BLTextView

public val Activity.tvDesc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvDesc) as TextView
  }

public val Fragment.tvDesc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvDesc) as TextView
  }

public val AndroidExtensionsBase.tvDesc: TextView
  get() = e(this, R.id.tvDesc) as TextView

public val Activity.tvTitle: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as MediumBoldTextView
  }

public val Fragment.tvTitle: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTitle) as MediumBoldTextView
  }

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
  get() = e(this, R.id.tvTitle) as MediumBoldTextView
