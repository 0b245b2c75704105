/*
 * Exposes a layout's widgets as properties on activities, fragments and AndroidExtensionsBase
 * instances, using ids from the life module's R class. Each widget has three getters. The Activity
 * and Fragment getters only cast their receiver and forward the call, so a host that is not an
 * AndroidExtensionsBase throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_rules_explain

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

// Activities and fragments are cast to AndroidExtensionsBase, whose e(owner, id) does the cached view lookup.
val Activity.llRules: LinearLayout
    get() = (this as AndroidExtensionsBase).llRules
val Fragment.llRules: LinearLayout
    get() = (this as AndroidExtensionsBase).llRules
/**
 * The base getter passes itself both as the receiver of e and as its first argument, together with
 * the id.
 */
val AndroidExtensionsBase.llRules: LinearLayout
    get() = this.e(this, R.id.ll_rules)
val Activity.lv: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).lv
val Fragment.lv: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).lv
val AndroidExtensionsBase.lv: NoScrollRecyclerView
    get() = this.e(this, R.id.lv)
val Activity.rvRules: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).rvRules
val Fragment.rvRules: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).rvRules
/**
 * The rvRules id is camel-case, unlike the snake-case ids around it, and must match the layout's
 * id exactly.
 */
val AndroidExtensionsBase.rvRules: NoScrollRecyclerView
    get() = this.e(this, R.id.rvRules)
val Activity.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).toolBar
val Fragment.toolBar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).toolBar
val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() = this.e(this, R.id.tool_bar)
