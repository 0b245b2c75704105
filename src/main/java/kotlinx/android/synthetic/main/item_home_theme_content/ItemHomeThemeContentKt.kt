/*
 * Exposes the views of the home theme content layout as properties on an Activity, a Fragment or
 * any AndroidExtensionsBase host. Each view has three getters, and all of them end in the host's
 * findViewByIdCached, which is passed the host itself and the layout id. The Activity and Fragment
 * forms only cast the receiver to AndroidExtensionsBase first. The type argument fixes which view
 * class each property returns.
 */
package kotlinx.android.synthetic.main.item_home_theme_content

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SWImageView
import com.bradevik.elvalio.coremodule.R
import android.view.View

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts that implement it can read these properties.
 */
internal val Activity.cl_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_left)
/**
 * Here the receiver is already the base type, so it is passed straight through as the owner
 * argument with no cast.
 */
internal val AndroidExtensionsBase.cl_left
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_left)
/**
 * A Fragment must also implement AndroidExtensionsBase, or the cast fails before any lookup runs.
 */
internal val Fragment.cl_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_left)
internal val Activity.iv_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SWImageView>(this, R.id.iv_left)
internal val AndroidExtensionsBase.iv_left
    get() = findViewByIdCached<SWImageView>(this, R.id.iv_left)
internal val Fragment.iv_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SWImageView>(this, R.id.iv_left)
internal val Activity.cl_right_top
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_right_top)
internal val AndroidExtensionsBase.cl_right_top
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_right_top)
internal val Fragment.cl_right_top
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_right_top)
/**
 * ivAvatar is the only ShapeableImageView in this layout, while the other image slots are typed
 * SWImageView, so callers get each class's API without a cast of their own.
 */
internal val Activity.ivAvatar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ShapeableImageView>(this, R.id.ivAvatar)
internal val AndroidExtensionsBase.ivAvatar
    get() = findViewByIdCached<ShapeableImageView>(this, R.id.ivAvatar)
internal val Fragment.ivAvatar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ShapeableImageView>(this, R.id.ivAvatar)
internal val Activity.iv_right_top
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SWImageView>(this, R.id.iv_right_top)
internal val AndroidExtensionsBase.iv_right_top
    get() = findViewByIdCached<SWImageView>(this, R.id.iv_right_top)
internal val Fragment.iv_right_top
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SWImageView>(this, R.id.iv_right_top)
internal val Activity.cl_right_bottom_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_right_bottom_left)
internal val AndroidExtensionsBase.cl_right_bottom_left
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.cl_right_bottom_left)
internal val Fragment.cl_right_bottom_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.cl_right_bottom_left)
internal val Activity.iv_right_bottom_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SWImageView>(this, R.id.iv_right_bottom_left)
internal val AndroidExtensionsBase.iv_right_bottom_left
    get() = findViewByIdCached<SWImageView>(this, R.id.iv_right_bottom_left)
internal val Fragment.iv_right_bottom_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SWImageView>(this, R.id.iv_right_bottom_left)
/**
 * view_space is typed as plain View, so only View members are available on the result.
 */
internal val Activity.view_space
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_space)
internal val AndroidExtensionsBase.view_space
    get() = findViewByIdCached<View>(this, R.id.view_space)
internal val Fragment.view_space
    get() = (this as AndroidExtensionsBase).findViewByIdCached<View>(this, R.id.view_space)
