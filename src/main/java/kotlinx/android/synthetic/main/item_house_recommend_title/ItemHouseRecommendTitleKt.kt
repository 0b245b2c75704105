/*
 * Title and indicator lookups for Activity, Fragment or AndroidExtensionsBase receivers; the first
 * two cast themselves to AndroidExtensionsBase and go through the same e call with the id that the
 * third form makes.
 */
package kotlinx.android.synthetic.main.item_house_recommend_title

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The unchecked cast throws ClassCastException when the Activity does not also implement
 * AndroidExtensionsBase.
 */
val Activity.tvTitle: MediumBoldTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) }

val Fragment.tvTitle: MediumBoldTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) }

val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() {
            return e(this, R.id.tvTitle)
          }

val Activity.vIndicator: View get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.vIndicator) }

val Fragment.vIndicator: View get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.vIndicator) }

val AndroidExtensionsBase.vIndicator: View
    get() {
            return e(this, R.id.vIndicator)
          }
