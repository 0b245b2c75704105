/*
 * Lets an Activity, a Fragment or any AndroidExtensionsBase reach the views of the capture layout
 * as properties, each keyed by an id from the life module's R. Every getter ends in a call to
 * findViewByIdCached on an AndroidExtensionsBase, passing that same object as the first argument
 * along with the view's id. The Activity and Fragment getters cast the receiver first, so they
 * only work on instances that also implement AndroidExtensionsBase. The getters are inline, so
 * their bodies are copied into each call site, and a change here reaches callers only once they
 * are recompiled.
 */
package kotlinx.android.synthetic.main.activity_capture

import android.app.Activity
import android.view.SurfaceView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.tool_bar: SimpleToolbar
    inline get() {
        // The hard cast is a precondition: an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
        val base = this as AndroidExtensionsBase
        // The activity, now seen as the base, is both the object the call is made on and its first
        // argument, together with the tool bar id.
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

/**
 * Same body as the Activity getter apart from the receiver type, so the cast rule applies to
 * fragments too. The two versions must be kept in step whenever an id or view type changes.
 */
public val Fragment.tool_bar: SimpleToolbar
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

/**
 * Each view of the layout repeats this pattern as an Activity and Fragment pair; only the property
 * name, view class and R id differ.
 */
public val Activity.capture_container: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.capture_container)
    }

public val Fragment.capture_container: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.capture_container)
    }

public val Activity.capture_crop_view: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.capture_crop_view)
    }

public val Fragment.capture_crop_view: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.capture_crop_view)
    }

public val Activity.capture_mask_bottom: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_bottom)
    }

public val Fragment.capture_mask_bottom: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_bottom)
    }

public val Activity.capture_mask_left: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_left)
    }

public val Fragment.capture_mask_left: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_left)
    }

public val Activity.capture_mask_right: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_right)
    }

public val Fragment.capture_mask_right: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_right)
    }

public val Activity.capture_mask_top: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_top)
    }

public val Fragment.capture_mask_top: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_mask_top)
    }

/**
 * The declared type must match the view class the layout uses for this id; here it is SurfaceView,
 * while its neighbours are ImageView or RelativeLayout.
 */
public val Activity.capture_preview: SurfaceView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SurfaceView>(base, R.id.capture_preview)
    }

public val Fragment.capture_preview: SurfaceView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SurfaceView>(base, R.id.capture_preview)
    }

public val Activity.capture_scan_line: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_scan_line)
    }

public val Fragment.capture_scan_line: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.capture_scan_line)
    }

public val Activity.layout_parent: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.layout_parent)
    }

public val Fragment.layout_parent: RelativeLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.layout_parent)
    }

/**
 * These getters take AndroidExtensionsBase itself as receiver, so no cast is needed. They pass
 * this in both places, exactly as the Activity and Fragment forms do after their cast.
 */
public val AndroidExtensionsBase.layout_parent: RelativeLayout
    inline get() {
        return this.findViewByIdCached<RelativeLayout>(this, R.id.layout_parent)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    inline get() {
        return this.findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
    }

public val AndroidExtensionsBase.capture_container: RelativeLayout
    inline get() {
        return this.findViewByIdCached<RelativeLayout>(this, R.id.capture_container)
    }

public val AndroidExtensionsBase.capture_crop_view: RelativeLayout
    inline get() {
        return this.findViewByIdCached<RelativeLayout>(this, R.id.capture_crop_view)
    }

public val AndroidExtensionsBase.capture_mask_bottom: ImageView
    inline get() {
        return this.findViewByIdCached<ImageView>(this, R.id.capture_mask_bottom)
    }

public val AndroidExtensionsBase.capture_mask_left: ImageView
    inline get() {
        return this.findViewByIdCached<ImageView>(this, R.id.capture_mask_left)
    }

public val AndroidExtensionsBase.capture_mask_right: ImageView
    inline get() {
        return this.findViewByIdCached<ImageView>(this, R.id.capture_mask_right)
    }

public val AndroidExtensionsBase.capture_mask_top: ImageView
    inline get() {
        return this.findViewByIdCached<ImageView>(this, R.id.capture_mask_top)
    }

public val AndroidExtensionsBase.capture_preview: SurfaceView
    inline get() {
        return this.findViewByIdCached<SurfaceView>(this, R.id.capture_preview)
    }

/**
 * Last of the base-receiver getters. Each of the ten layout ids in this file has one Activity, one
 * Fragment and one base form.
 */
public val AndroidExtensionsBase.capture_scan_line: ImageView
    inline get() {
        return this.findViewByIdCached<ImageView>(this, R.id.capture_scan_line)
    }
