/*
 * Exposes the two views of the environment-config layout as extension properties on Activity,
 * Fragment and AndroidExtensionsBase, all routed through findViewByIdCached with ids from the core
 * module's R class. The email-edit package also declares tool_bar, but resolves it through a
 * different R, so a file that imports both packages needs an import alias to tell the two apart.
 */
package kotlinx.android.synthetic.main.activity_envirment_config

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

public val Activity.rv_configs: RecyclerView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_configs)
public val Activity.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)
public val Fragment.rv_configs: RecyclerView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_configs)
public val Fragment.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)
public val AndroidExtensionsBase.rv_configs: RecyclerView
        get() = findViewByIdCached(this, R.id.rv_configs)
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
        get() = findViewByIdCached(this, R.id.tool_bar)
