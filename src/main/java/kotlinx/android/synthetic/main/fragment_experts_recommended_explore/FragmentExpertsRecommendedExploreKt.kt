/*
 * Exposes the housemodule ids swipeRefreshLayout, rvPosts and viewBgTop on Fragment, Activity and
 * AndroidExtensionsBase, for nine properties in all. The Fragment and Activity getters cast the
 * receiver to AndroidExtensionsBase, then call e with that base twice and the id. The
 * AndroidExtensionsBase getters skip the cast. A Fragment or Activity class must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.fragment_experts_recommended_explore

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.kanyun.kace.AndroidExtensionsBase

/**
 * This SwipeRefreshLayout comes from the androidx library, unlike the BltRefreshLayout returned by
 * the eval properties.
 */
public val Fragment.swipeRefreshLayout: SwipeRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.swipeRefreshLayout)
    }

public val Fragment.rvPosts: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.rvPosts)
    }

/**
 * Declared as plain View, so whatever view class carries viewBgTop is returned without narrowing
 * its type.
 */
public val Fragment.viewBgTop: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.viewBgTop)
    }

public val Activity.swipeRefreshLayout: SwipeRefreshLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.swipeRefreshLayout)
    }

public val Activity.rvPosts: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.rvPosts)
    }

public val Activity.viewBgTop: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.housemodule.R.id.viewBgTop)
    }

/**
 * Same lookup as the Fragment and Activity forms, minus the cast, because the receiver is already
 * an AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.swipeRefreshLayout: SwipeRefreshLayout
    get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.swipeRefreshLayout)

public val AndroidExtensionsBase.rvPosts: RecyclerView
    get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.rvPosts)

public val AndroidExtensionsBase.viewBgTop: View
    get() = this.e(this, com.bradevik.elvalio.housemodule.R.id.viewBgTop)
