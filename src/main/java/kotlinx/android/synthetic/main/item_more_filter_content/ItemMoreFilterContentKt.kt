/*
 * Exposes the filter-content checked text view on an Activity, a Fragment or any
 * AndroidExtensionsBase. Every form resolves the id from the core module's R through that base's e
 * member.
 */
package kotlinx.android.synthetic.main.item_more_filter_content

import android.app.Activity
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The Activity must implement AndroidExtensionsBase, or the as cast throws ClassCastException.
 */
public val Activity.ctv_filter_content: AppCompatCheckedTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_filter_content)
    }
public val AndroidExtensionsBase.ctv_filter_content: AppCompatCheckedTextView?
    get() = e(this, R.id.ctv_filter_content)
public val Fragment.ctv_filter_content: AppCompatCheckedTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ctv_filter_content)
    }
