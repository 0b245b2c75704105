/*
 * Exposes two views of one layout, tv_category_type and tv_indicator, as nullable properties on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each getter takes its id from the house
 * module's R, looks it up through findViewByIdCached and casts the result to the declared view
 * class.
 */
package kotlinx.android.synthetic.main.item_house_photo_type

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.tv_category_type: TextView?
    get() {
        // The receiver must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException before any lookup runs.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_category_type) as TextView?
    }

public val Fragment.tv_category_type: TextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_category_type) as TextView?
    }

public val AndroidExtensionsBase.tv_category_type: TextView?
    get() = this.findViewByIdCached(this, R.id.tv_category_type) as TextView?

public val Activity.tv_indicator: BltTextView?
    get() {
        val view = this as AndroidExtensionsBase
        // With the nullable cast, a missing view comes back as null, while a view of another class
        // under this id throws.
        return view.findViewByIdCached(view, R.id.tv_indicator) as BltTextView?
    }

public val Fragment.tv_indicator: BltTextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tv_indicator) as BltTextView?
    }

public val AndroidExtensionsBase.tv_indicator: BltTextView?
    get() = this.findViewByIdCached(this, R.id.tv_indicator) as BltTextView?
