/*
 * Exposes profession_list and tool_bar on Activity, Fragment and AndroidExtensionsBase receivers,
 * with ids from the minemodule R class.
 */
package kotlinx.android.synthetic.main.activity_choose_profession

import android.app.Activity
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.profession_list: ExpandableListView
    get() {
        // Typed as ExpandableListView. The getter throws ClassCastException if the Activity is not
        // an AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.profession_list)
    }

val Fragment.profession_list: ExpandableListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.profession_list)
    }

val AndroidExtensionsBase.profession_list: ExpandableListView
    get() = e(this, R.id.profession_list)

/**
 * Uses R.id.tool_bar from minemodule, not the lifemodule id of the same name that the check-in
 * date getters use.
 */
val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)
