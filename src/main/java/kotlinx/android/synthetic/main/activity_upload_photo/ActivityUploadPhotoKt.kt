/*
 * Maps six view ids of the upload-photo layout to typed, nullable properties on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase, then calls e with that receiver and an id from the life module's R. The
 * AndroidExtensionsBase getters at the end make that same call without the cast, so both routes
 * reach one lookup per id.
 */
package kotlinx.android.synthetic.main.activity_upload_photo

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val Activity.btn_sure: Button?
    get() {
        // The cast is unchecked: an Activity that does not implement AndroidExtensionsBase makes
        // this getter throw ClassCastException rather than return null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_sure)
    }

val Fragment.btn_sure: Button?
    get() {
        // For a Fragment the same cast applies, and it is the Fragment itself, not its root view,
        // that is passed to e.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_sure)
    }

val Activity.cl_parent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_parent)
    }

val Fragment.cl_parent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_parent)
    }

val Activity.ll_top_tips: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_top_tips)
    }

val Fragment.ll_top_tips: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_top_tips)
    }

val Activity.marqueeView: MarqueeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.marqueeView)
    }

val Fragment.marqueeView: MarqueeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.marqueeView)
    }

val Activity.rv_photo_group: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_photo_group)
    }

val Fragment.rv_photo_group: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_photo_group)
    }

/**
 * tool_bar is also declared in the transfer-house and upvoter packages, so star-importing two of
 * these packages makes the name ambiguous for the same receiver type; import only the package that
 * matches the layout in use.
 */
val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

/**
 * These getters need no cast, so they accept any AndroidExtensionsBase receiver, and they repeat
 * the e call that the Activity and Fragment getters above make after casting.
 */
val AndroidExtensionsBase.btn_sure: Button?
    get() = this.e(this, R.id.btn_sure)

val AndroidExtensionsBase.cl_parent: LinearLayout?
    get() = this.e(this, R.id.cl_parent)

val AndroidExtensionsBase.ll_top_tips: LinearLayout?
    get() = this.e(this, R.id.ll_top_tips)

val AndroidExtensionsBase.marqueeView: MarqueeView?
    get() = this.e(this, R.id.marqueeView)

val AndroidExtensionsBase.rv_photo_group: NoScrollRecyclerView?
    get() = this.e(this, R.id.rv_photo_group)

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar)
