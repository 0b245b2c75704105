/*
 * Exposes each view of the wish-list fragment layout as a typed extension property tied to a fixed
 * R.id from the wish-list module. Each of the six views has three getters. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and call its findViewByIdCached.
 * The AndroidExtensionsBase getters make that call on themselves. The properties hold no state of
 * their own, so each read goes back to the base.
 */
package kotlinx.android.synthetic.main.fragment_wish_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.wishlistmodule.R

public val Activity.appbarLayout: AppBarLayout
    get() {
        // The unchecked cast requires the Activity to implement AndroidExtensionsBase; any other
        // Activity throws ClassCastException here, before any lookup.
        val base = this as AndroidExtensionsBase
        // The base is both receiver and first argument, the same call shape the
        // AndroidExtensionsBase getters below make with this.
        return base.findViewByIdCached(base, R.id.appbarLayout)
    }

public val Fragment.appbarLayout: AppBarLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.appbarLayout)
    }

public val Activity.collapseToolbar: CollapsingToolbarLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.collapseToolbar)
    }

public val Fragment.collapseToolbar: CollapsingToolbarLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.collapseToolbar)
    }

/**
 * The caller receives the view as DragFloatActionButton, so the dragFloatButton id must name a
 * view of that class.
 */
public val Activity.dragFloatButton: DragFloatActionButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dragFloatButton)
    }

public val Fragment.dragFloatButton: DragFloatActionButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dragFloatButton)
    }

/**
 * rvTabGroup1 and rvTabGroup2 share the RecyclerView type, so swapping the ids still compiles but
 * returns the other list.
 */
public val Activity.rvTabGroup1: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvTabGroup1)
    }

public val Fragment.rvTabGroup1: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvTabGroup1)
    }

public val Activity.rvTabGroup2: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvTabGroup2)
    }

public val Fragment.rvTabGroup2: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvTabGroup2)
    }

public val Activity.viewPager2: ViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewPager2)
    }

public val Fragment.viewPager2: ViewPager2
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.viewPager2)
    }

/**
 * A receiver that already is an AndroidExtensionsBase needs no cast, so these getters depend only
 * on the lookup.
 */
public val AndroidExtensionsBase.appbarLayout: AppBarLayout
    get() {
        return findViewByIdCached(this, R.id.appbarLayout)
    }

public val AndroidExtensionsBase.collapseToolbar: CollapsingToolbarLayout
    get() {
        return findViewByIdCached(this, R.id.collapseToolbar)
    }

public val AndroidExtensionsBase.dragFloatButton: DragFloatActionButton
    get() {
        return findViewByIdCached(this, R.id.dragFloatButton)
    }

public val AndroidExtensionsBase.rvTabGroup1: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.rvTabGroup1)
    }

public val AndroidExtensionsBase.rvTabGroup2: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.rvTabGroup2)
    }

public val AndroidExtensionsBase.viewPager2: ViewPager2
    get() {
        return findViewByIdCached(this, R.id.viewPager2)
    }
