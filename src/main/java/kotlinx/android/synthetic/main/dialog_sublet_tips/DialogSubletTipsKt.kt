/*
 * Binds the five children of the sublet tips dialog layout to read-only properties on Activity,
 * Fragment and AndroidExtensionsBase. The ids come from the R class of the life module, not the
 * mine module used by the sign-in layouts. The Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and pass it, with the id, to e. Every lookup therefore ends in the same
 * call as the AndroidExtensionsBase getters at the end of the file.
 */
package kotlinx.android.synthetic.main.dialog_sublet_tips

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public val Activity.llContainer: LinearLayout
  get() {
    // An Activity that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException on the first read.
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llContainer)
  }

public val Fragment.llContainer: LinearLayout
  get() {
    // The same rule applies here: a Fragment without AndroidExtensionsBase fails at this cast.
    val base = this as AndroidExtensionsBase
    return base.e<LinearLayout>(base, R.id.llContainer)
  }

public val Activity.tvBottomIntroduce: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tvBottomIntroduce)
  }

public val Fragment.tvBottomIntroduce: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tvBottomIntroduce)
  }

/**
 * tvConfirm is typed as BltTextView, the only getter here that is neither LinearLayout nor
 * MediumBoldTextView. Callers get that class's members without a cast of their own.
 */
public val Activity.tvConfirm: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvConfirm)
  }

public val Fragment.tvConfirm: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<BltTextView>(base, R.id.tvConfirm)
  }

public val Activity.tvTitle: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tvTitle)
  }

public val Fragment.tvTitle: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tvTitle)
  }

public val Activity.tvTopIntroduce: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tvTopIntroduce)
  }

public val Fragment.tvTopIntroduce: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tvTopIntroduce)
  }

/**
 * This is the direct form for receivers already typed as AndroidExtensionsBase. It has no cast, so
 * it has no ClassCastException path.
 */
public val AndroidExtensionsBase.llContainer: LinearLayout
  get() = e<LinearLayout>(this, R.id.llContainer)

public val AndroidExtensionsBase.tvBottomIntroduce: MediumBoldTextView
  get() = e<MediumBoldTextView>(this, R.id.tvBottomIntroduce)

public val AndroidExtensionsBase.tvConfirm: BltTextView
  get() = e<BltTextView>(this, R.id.tvConfirm)

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
  get() = e<MediumBoldTextView>(this, R.id.tvTitle)

public val AndroidExtensionsBase.tvTopIntroduce: MediumBoldTextView
  get() = e<MediumBoldTextView>(this, R.id.tvTopIntroduce)
