/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase typed access to a records recycler
 * view and a toolbar, each looked up by an id from the housemodule R class.
 */
package kotlinx.android.synthetic.main.activity_find_nearby_agents_record

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val Activity.rvRecords: RecyclerView
    get() {
        // The cast throws ClassCastException when the receiver does not implement
        // AndroidExtensionsBase; otherwise the receiver and the id go to e.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRecords)
    }

public val Fragment.rvRecords: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRecords)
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
 * This form needs no cast and passes itself straight to e.
 */
public val AndroidExtensionsBase.rvRecords: RecyclerView
    get() = e(this, R.id.rvRecords)

public val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = e(this, R.id.toolbar)
