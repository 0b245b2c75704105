/*
 * Exposes the no-search-result layout's empty_view to Activity, Fragment and AndroidExtensionsBase
 * receivers through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.cp_view_no_search_result

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.empty_view: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_view)
    }

val Fragment.empty_view: LinearLayout
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException when the property is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.empty_view)
    }

val AndroidExtensionsBase.empty_view: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.empty_view)
    }
