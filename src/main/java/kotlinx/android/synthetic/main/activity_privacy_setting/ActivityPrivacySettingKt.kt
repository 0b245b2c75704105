/*
 * Gives AndroidExtensionsBase, Activity and Fragment receivers typed access to the privacy setting
 * screen's permission list and toolbar, using minemodule R ids. Each getter hands a base and an id
 * to e and casts what comes back. The Activity and Fragment forms reach e only after casting
 * themselves to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_privacy_setting

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val AndroidExtensionsBase.rv_permission_list: RecyclerView
    get() = e(this, R.id.rv_permission_list) as RecyclerView

public val Activity.rv_permission_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_permission_list) as RecyclerView
    }

public val Fragment.rv_permission_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_permission_list) as RecyclerView
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

/**
 * tool_bar is a common name, so the package this is imported from decides which R.id.tool_bar is
 * looked up.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }
