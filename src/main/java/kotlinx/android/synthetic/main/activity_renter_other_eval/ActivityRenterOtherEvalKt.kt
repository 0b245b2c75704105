/*
 * Exposes two layout widgets as properties on Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and then
 * make the same findViewByIdCached call as the third form. A host that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_renter_other_eval

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.rvOtherEvalList: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_other_eval_list)

val Fragment.rvOtherEvalList: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_other_eval_list)

/**
 * This toolBar targets minemodule's R.id.tool_bar, which is a different R class from the
 * lifemodule id behind the view-level getToolBar.
 */
val Activity.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val Fragment.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val AndroidExtensionsBase.rvOtherEvalList: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rv_other_eval_list)

val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
