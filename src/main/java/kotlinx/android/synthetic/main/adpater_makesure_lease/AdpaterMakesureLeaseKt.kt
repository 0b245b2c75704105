/*
 * Exposes six views of the adpater_makesure_lease layout as typed properties, each defined for
 * Activity, AndroidExtensionsBase and Fragment receivers. The Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and then make the same findViewByIdCached call as the base
 * getter, so all three agree on owner and id. Ids resolve against
 * com.bradevik.elvalio.lifemodule.R, a different R class from the address selector files.
 */
package kotlinx.android.synthetic.main.adpater_makesure_lease

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.
val Activity.child_recycler: RecyclerView
    get() {
        // This throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase. The cast runs before the lookup, so no view is read in that case.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.child_recycler)
    }

/**
 * The base variant needs no cast, because the receiver already is the owner passed as both
 * arguments.
 */
val AndroidExtensionsBase.child_recycler: RecyclerView
    get() = findViewByIdCached(this, R.id.child_recycler)

val Fragment.child_recycler: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.child_recycler)
    }


val Activity.iv_list_open: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_list_open)
    }

val AndroidExtensionsBase.iv_list_open: ImageView
    get() = findViewByIdCached(this, R.id.iv_list_open)

val Fragment.iv_list_open: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_list_open)
    }


/**
 * rl_content is declared as a RelativeLayout. That declared type decides what findViewByIdCached
 * is expected to return for this id.
 */
val Activity.rl_content: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_content)
    }

val AndroidExtensionsBase.rl_content: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_content)

val Fragment.rl_content: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_content)
    }


val Activity.tv_data: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_data)
    }

val AndroidExtensionsBase.tv_data: TextView
    get() = findViewByIdCached(this, R.id.tv_data)

val Fragment.tv_data: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_data)
    }


val Activity.tv_number: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_number)
    }

val AndroidExtensionsBase.tv_number: TextView
    get() = findViewByIdCached(this, R.id.tv_number)

val Fragment.tv_number: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_number)
    }


/**
 * The last group, tv_price, repeats the pattern. When renaming an id in the layout, keep its three
 * receiver variants together.
 */
val Activity.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_price)
    }

val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached(this, R.id.tv_price)

val Fragment.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_price)
    }
