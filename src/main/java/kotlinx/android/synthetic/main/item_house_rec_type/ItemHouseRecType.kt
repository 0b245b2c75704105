/*
 * Adds nullable tvTitle and vIndicator properties to Activity, Fragment and AndroidExtensionsBase
 * receivers for ids in the core module's R. Each getter routes through findViewByIdCached, with
 * the receiver treated as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_house_rec_type

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.tvTitle: MediumBoldTextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvTitle) as MediumBoldTextView?
    }

public val Fragment.tvTitle: MediumBoldTextView?
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvTitle) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
    get() = this.findViewByIdCached(this, R.id.tvTitle) as MediumBoldTextView?

public val Activity.vIndicator: View?
    get() {
        val view = this as AndroidExtensionsBase
        // No cast follows because the declared type is View itself, so any view under this id is
        // returned as it is.
        return view.findViewByIdCached(view, R.id.vIndicator)
    }

public val Fragment.vIndicator: View?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.vIndicator)
    }

public val AndroidExtensionsBase.vIndicator: View?
    get() = this.findViewByIdCached(this, R.id.vIndicator)
