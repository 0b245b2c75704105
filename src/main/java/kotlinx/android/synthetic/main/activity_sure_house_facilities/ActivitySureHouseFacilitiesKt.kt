package kotlinx.android.synthetic.main.activity_sure_house_facilities

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoticeBar
import com.bradevik.elvalio.lifemodule.R

/**
 * An accessor for the view with id `R.id.tv_skip`.
 */
inline val Activity.tv_skip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_skip)

/**
 * An accessor for the view with id `R.id.tv_skip`.
 */
inline val Fragment.tv_skip: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_skip)

/**
 * An accessor for the view with id `R.id.tv_skip`.
 */
inline val AndroidExtensionsBase.tv_skip: TextView
    get() = this.findViewByIdCached(this, R.id.tv_skip)


/**
 * An accessor for the view with id `R.id.tv_next`.
 */
inline val Activity.tv_next: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_next)

/**
 * An accessor for the view with id `R.id.tv_next`.
 */
inline val Fragment.tv_next: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_next)

/**
 * An accessor for the view with id `R.id.tv_next`.
 */
inline val AndroidExtensionsBase.tv_next: TextView
    get() = this.findViewByIdCached(this, R.id.tv_next)


/**
 * An accessor for the view with id `R.id.rv_facilities_name`.
 */
inline val Activity.rv_facilities_name: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities_name)

/**
 * An accessor for the view with id `R.id.rv_facilities_name`.
 */
inline val Fragment.rv_facilities_name: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities_name)

/**
 * An accessor for the view with id `R.id.rv_facilities_name`.
 */
inline val AndroidExtensionsBase.rv_facilities_name: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rv_facilities_name)


/**
 * An accessor for the view with id `R.id.rv_facilities_detail`.
 */
inline val Activity.rv_facilities_detail: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities_detail)

/**
 * An accessor for the view with id `R.id.rv_facilities_detail`.
 */
inline val Fragment.rv_facilities_detail: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_facilities_detail)

/**
 * An accessor for the view with id `R.id.rv_facilities_detail`.
 */
inline val AndroidExtensionsBase.rv_facilities_detail: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rv_facilities_detail)


/**
 * An accessor for the view with id `R.id.noticebar`.
 */
inline val Activity.noticebar: NoticeBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.noticebar)

/**
 * An accessor for the view with id `R.id.noticebar`.
 */
inline val Fragment.noticebar: NoticeBar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.noticebar)

/**
 * An accessor for the view with id `R.id.noticebar`.
 */
inline val AndroidExtensionsBase.noticebar: NoticeBar
    get() = this.findViewByIdCached(this, R.id.noticebar)


/**
 * An accessor for the view with id `R.id.cl_bottom_action_button`.
 */
inline val Activity.cl_bottom_action_button: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_bottom_action_button)

/**
 * An accessor for the view with id `R.id.cl_bottom_action_button`.
 */
inline val Fragment.cl_bottom_action_button: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_bottom_action_button)

/**
 * An accessor for the view with id `R.id.cl_bottom_action_button`.
 */
inline val AndroidExtensionsBase.cl_bottom_action_button: ConstraintLayout
    get() = this.findViewByIdCached(this, R.id.cl_bottom_action_button)


/**
 * An accessor for the view with id `R.id.divider`.
 */
inline val Activity.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)

/**
 * An accessor for the view with id `R.id.divider`.
 */
inline val Fragment.divider: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider)

/**
 * An accessor for the view with id `R.id.divider`.
 */
inline val AndroidExtensionsBase.divider: View
    get() = this.findViewByIdCached(this, R.id.divider)
