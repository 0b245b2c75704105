/*
 * Resolves the subway filter's container, loading bar, and line and station lists for Activity,
 * Fragment and AndroidExtensionsBase receivers. Each property comes in three forms that differ
 * only in receiver. The Activity and Fragment forms cast themselves to AndroidExtensionsBase and
 * pass themselves as the owner. The third form calls findViewByIdCached directly.
 */
package kotlinx.android.synthetic.main.filter_subway_view

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * If the Activity is not an AndroidExtensionsBase, this fails with ClassCastException rather than
 * returning null.
 */
val Activity.llSubways
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llSubways)
/**
 * The same cast rule holds for Fragment receivers, here and in the loadingBar, rvSubwayLine and
 * rvSubwayStation getters below.
 */
val Fragment.llSubways
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.llSubways)
val AndroidExtensionsBase.llSubways
    get() = findViewByIdCached<LinearLayout>(this, R.id.llSubways)
val Activity.loadingBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ProgressBar>(this, R.id.loadingBar)
val Fragment.loadingBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ProgressBar>(this, R.id.loadingBar)
val AndroidExtensionsBase.loadingBar
    get() = findViewByIdCached<ProgressBar>(this, R.id.loadingBar)
val Activity.rvSubwayLine
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvSubwayLine)
val Fragment.rvSubwayLine
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvSubwayLine)
val AndroidExtensionsBase.rvSubwayLine
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvSubwayLine)
val Activity.rvSubwayStation
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvSubwayStation)
val Fragment.rvSubwayStation
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rvSubwayStation)
val AndroidExtensionsBase.rvSubwayStation
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvSubwayStation)
