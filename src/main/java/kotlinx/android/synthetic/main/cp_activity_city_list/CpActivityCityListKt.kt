/*
 * Gives the city list screen typed access to its two ListViews, its side letter bar, its toolbar
 * and its letter overlay TextView as extension properties. Each view has Activity, Fragment and
 * AndroidExtensionsBase getters. The first two cast the receiver to AndroidExtensionsBase and
 * repeat the findViewByIdCached call the third makes, keyed by owner and id. The view classes come
 * from three places: platform widgets, SideLetterBar from the main view package, and SimpleToolbar
 * from the component module.
 */
package kotlinx.android.synthetic.main.cp_activity_city_list

import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.peldeza.main.view.SideLetterBar
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public val Activity.listview_all_city: ListView
    get() {
        // This fails with ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase, and that happens before the id is used.
        val base = this as AndroidExtensionsBase
        // Ids here come from com.peldeza.elvalio.R, not the lifemodule R used by the contract
        // layouts. The inflated layout must define them.
        return base.findViewByIdCached<ListView>(base, R.id.listview_all_city)
    }

public val Fragment.listview_all_city: ListView
    get() {
        // A Fragment receiver goes through the same cast, so these getters work only from
        // Fragments that implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ListView>(base, R.id.listview_all_city)
    }

public val AndroidExtensionsBase.listview_all_city: ListView
    get() {
        return findViewByIdCached<ListView>(this, R.id.listview_all_city)
    }

public val Activity.listview_search_result: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ListView>(base, R.id.listview_search_result)
    }

public val Fragment.listview_search_result: ListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ListView>(base, R.id.listview_search_result)
    }

public val AndroidExtensionsBase.listview_search_result: ListView
    get() {
        return findViewByIdCached<ListView>(this, R.id.listview_search_result)
    }

public val Activity.side_letter_bar: SideLetterBar
    get() {
        val base = this as AndroidExtensionsBase
        // The result is typed as the custom SideLetterBar, so the view under R.id.side_letter_bar
        // has to be that class or a subclass for callers' member calls on it to work.
        return base.findViewByIdCached<SideLetterBar>(base, R.id.side_letter_bar)
    }

public val Fragment.side_letter_bar: SideLetterBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SideLetterBar>(base, R.id.side_letter_bar)
    }

public val AndroidExtensionsBase.side_letter_bar: SideLetterBar
    get() {
        return findViewByIdCached<SideLetterBar>(this, R.id.side_letter_bar)
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() {
        // The result is typed as SimpleToolbar from the component module rather than a platform
        // toolbar class, so callers reach that class's members without a further cast.
        return findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
    }

public val Activity.tv_letter_overlay: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_letter_overlay)
    }

public val Fragment.tv_letter_overlay: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_letter_overlay)
    }

public val AndroidExtensionsBase.tv_letter_overlay: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_letter_overlay)
    }
