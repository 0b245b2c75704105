/*
 * Gives the publicity layout's toolbar, tab strip and pager as typed properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. All nine getters end in findViewByIdCached, called
 * with the receiver and a layout ID. The Activity and Fragment getters first cast themselves to
 * AndroidExtensionsBase to reach it.
 */
package kotlinx.android.synthetic.main.activity_complaints_publicity

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val Activity.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException. The same holds for every Activity and Fragment getter in this file.
 */
val Fragment.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar: SimpleToolbar
        get() = findViewByIdCached(this, R.id.tool_bar)

val Activity.tab_types: TabLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_types)

val Fragment.tab_types: TabLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tab_types)

val AndroidExtensionsBase.tab_types: TabLayout
        get() = findViewByIdCached(this, R.id.tab_types)

val Activity.view_pager_data: ViewPager
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager_data)

val Fragment.view_pager_data: ViewPager
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_pager_data)

val AndroidExtensionsBase.view_pager_data: ViewPager
        get() = findViewByIdCached(this, R.id.view_pager_data)
