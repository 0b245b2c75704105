/*
 * Offers a container, a bold text view, a records list and a toolbar on Activity, Fragment and
 * AndroidExtensionsBase receivers, all resolved through e with housemodule ids. rvRecords and
 * toolbar share their names with the properties in the record package, so a file that imports both
 * packages must qualify or alias one pair.
 */
package kotlinx.android.synthetic.main.activity_find_nearby_agents_record_detail

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val Activity.llContainer: LinearLayout
    get() {
        // The cast throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase; otherwise the receiver and the id go to e. The Fragment getters
        // follow the same steps.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer)
    }

public val Fragment.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer)
    }

public val Activity.rvRecords: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRecords)
    }

public val Fragment.rvRecords: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRecords)
    }

public val Activity.text1: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1)
    }

public val Fragment.text1: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.text1)
    }

public val Activity.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar)
    }

public val Fragment.toolbar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolbar)
    }

/**
 * Receivers that are already an AndroidExtensionsBase skip the cast and call e on themselves.
 */
public val AndroidExtensionsBase.llContainer: LinearLayout
    get() = e(this, R.id.llContainer)

public val AndroidExtensionsBase.rvRecords: RecyclerView
    get() = e(this, R.id.rvRecords)

public val AndroidExtensionsBase.text1: MediumBoldTextView
    get() = e(this, R.id.text1)

public val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = e(this, R.id.toolbar)
