/*
 * Maps the layout id tv_text to a nullable CheckedTextView property on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast themselves to
 * AndroidExtensionsBase and then make the same e call that the third getter makes directly.
 */
package kotlinx.android.synthetic.main.recycle_item_suggest_new_complaint

import android.app.Activity
import android.widget.CheckedTextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Views are resolved through the cached lookup of AndroidExtensionsBase.
public val Activity.tvText: CheckedTextView?
    get() {
        // An Activity that does not implement AndroidExtensionsBase fails here with
        // ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_text) as CheckedTextView?
    }
public val Fragment.tvText: CheckedTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_text) as CheckedTextView?
    }
public val AndroidExtensionsBase.tvText: CheckedTextView?
    get() = e(this, R.id.tv_text) as CheckedTextView?
