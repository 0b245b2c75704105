/*
 * Exposes the complaints-type dialog's RecyclerView as rv_choices, from minemodule R, on an
 * Activity, a Fragment or an AndroidExtensionsBase receiver. The Activity and Fragment forms cast
 * their receiver to AndroidExtensionsBase and fail if it does not implement it.
 */
package kotlinx.android.synthetic.main.dialog_choose_complaints_type

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.rv_choices: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_choices)
    }

public val Fragment.rv_choices: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_choices)
    }

public val AndroidExtensionsBase.rv_choices: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.rv_choices)
    }
