/*
 * Expose the schedule item's five views as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and call its e with the receiver and an R.id. Both paths therefore end in
 * the same call the AndroidExtensionsBase getters make. These getters only work when the receiver
 * implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_renewal_schedule_adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.schedule_view: View?
    inline
    get() {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, and no other lookup path exists here.
        val base = this as AndroidExtensionsBase
        // schedule_view returns e's result as View?, unlike the TextView getters, so it needs no
        // cast.
        return base.e(base, R.id.schedule_view)
    }

public val Activity.tv_schedule_content: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        // The nullable cast lets null through but throws ClassCastException if the id resolves to
        // something that is not a TextView.
        return base.e(base, R.id.tv_schedule_content) as TextView?
    }

public val Activity.tv_schedule_position: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_position) as TextView?
    }

public val Activity.tv_schedule_status: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_status) as TextView?
    }

public val Activity.tv_schedule_title: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_title) as TextView?
    }

public val Fragment.schedule_view: View?
    inline
    get() {
        // The Activity getters' rule applies here too: the Fragment itself must implement
        // AndroidExtensionsBase, or this cast throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.schedule_view)
    }

public val Fragment.tv_schedule_content: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_content) as TextView?
    }

public val Fragment.tv_schedule_position: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_position) as TextView?
    }

public val Fragment.tv_schedule_status: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_status) as TextView?
    }

public val Fragment.tv_schedule_title: TextView?
    inline
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_schedule_title) as TextView?
    }

/**
 * The receiver is already an AndroidExtensionsBase, so it passes itself as the first argument
 * without a cast.
 */
public val AndroidExtensionsBase.schedule_view: View?
    inline
    get() = e(this, R.id.schedule_view)

public val AndroidExtensionsBase.tv_schedule_content: TextView?
    inline
    get() = e(this, R.id.tv_schedule_content) as TextView?

public val AndroidExtensionsBase.tv_schedule_position: TextView?
    inline
    get() = e(this, R.id.tv_schedule_position) as TextView?

public val AndroidExtensionsBase.tv_schedule_status: TextView?
    inline
    get() = e(this, R.id.tv_schedule_status) as TextView?

public val AndroidExtensionsBase.tv_schedule_title: TextView?
    inline
    get() = e(this, R.id.tv_schedule_title) as TextView?
