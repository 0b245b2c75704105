/*
 * Typed lookups for six views of a topic-search item, each offered on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase, then hand it and the view id to e. The base getters call e on themselves.
 * The ids come from the R class imported here, so lookups resolve against that module's resources.
 */
package kotlinx.android.synthetic.main.item_topic_search

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

val Activity.iv_item_icon: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_item_icon) as ImageView?
    }

val Fragment.iv_item_icon: ImageView?
    get() {
        // A Fragment that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        // A null result from e passes through the nullable cast. A view found under this id also
        // passes if it is any ImageView subclass.
        return base.e(base, R.id.iv_item_icon) as ImageView?
    }

/**
 * This is typed as plain View, so callers get only View members, such as visibility, unless they
 * cast further.
 */
val Activity.search_item_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.search_item_divider) as View?
    }

val Fragment.search_item_divider: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.search_item_divider) as View?
    }

val Activity.tv_house_number: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_number) as TextView?
    }

val Fragment.tv_house_number: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_house_number) as TextView?
    }

val Activity.tv_item_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_item_content) as TextView?
    }

val Fragment.tv_item_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_item_content) as TextView?
    }

val Activity.tv_item_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_item_type) as TextView?
    }

val Fragment.tv_item_type: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_item_type) as TextView?
    }

val Activity.tv_search_rec: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_search_rec) as TextView?
    }

val Fragment.tv_search_rec: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_search_rec) as TextView?
    }

/**
 * These are the same lookups with no receiver cast, for code already typed as
 * AndroidExtensionsBase. Each read calls e again.
 */
val AndroidExtensionsBase.iv_item_icon: ImageView?
    get() = e(this, R.id.iv_item_icon) as ImageView?

val AndroidExtensionsBase.search_item_divider: View?
    get() = e(this, R.id.search_item_divider) as View?

val AndroidExtensionsBase.tv_house_number: TextView?
    get() = e(this, R.id.tv_house_number) as TextView?

val AndroidExtensionsBase.tv_item_content: TextView?
    get() = e(this, R.id.tv_item_content) as TextView?

val AndroidExtensionsBase.tv_item_type: TextView?
    get() = e(this, R.id.tv_item_type) as TextView?

val AndroidExtensionsBase.tv_search_rec: TextView?
    get() = e(this, R.id.tv_search_rec) as TextView?
