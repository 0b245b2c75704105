/*
 * Adds an rv getter for this layout's RecyclerView to Activity, Fragment and AndroidExtensionsBase
 * receivers, all through findViewByIdCached; Activity and Fragment receivers are cast to
 * AndroidExtensionsBase first.
 */
package kotlinx.android.synthetic.main.activity_find_mate_choose_template

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.rv: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv)

public val Fragment.rv: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv)

public val AndroidExtensionsBase.rv: RecyclerView
    get() = findViewByIdCached(this, R.id.rv)
