/*
 * Lets an Activity or Fragment read the list screen's refresh layout, topic list and toolbar by
 * casting itself to AndroidExtensionsBase and reading the matching property there. That property
 * looks the view up through findViewByIdCached. Each getter is inline, so the cast and the lookup
 * are copied into the caller.
 */
package kotlinx.android.synthetic.main.activity_find_mate_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

val  Activity.refreshLayout: SwipeRefreshLayout
    inline get() {
        // Throws ClassCastException when the activity does not implement AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).refreshLayout
    }

val  Activity.rvTopics: RecyclerView
    inline get() {
        return (this as AndroidExtensionsBase).rvTopics
    }

val  Activity.toolbar: SimpleToolbar
    inline get() {
        return (this as AndroidExtensionsBase).toolbar
    }

val  Fragment.refreshLayout: SwipeRefreshLayout
    inline get() {
        return (this as AndroidExtensionsBase).refreshLayout
    }

val  Fragment.rvTopics: RecyclerView
    inline get() {
        return (this as AndroidExtensionsBase).rvTopics
    }

val  Fragment.toolbar: SimpleToolbar
    inline get() {
        return (this as AndroidExtensionsBase).toolbar
    }

val  AndroidExtensionsBase.refreshLayout: SwipeRefreshLayout
    inline get() {
        // The explicit cast to a non-null type fails if the lookup returns null or a view of
        // another class.
        return this.findViewByIdCached(this, R.id.refreshLayout) as SwipeRefreshLayout
    }

val  AndroidExtensionsBase.rvTopics: RecyclerView
    inline get() {
        return this.findViewByIdCached(this, R.id.rvTopics) as RecyclerView
    }

val  AndroidExtensionsBase.toolbar: SimpleToolbar
    inline get() {
        return this.findViewByIdCached(this, R.id.toolbar) as SimpleToolbar
    }
