/*
 * Gives an Activity or Fragment typed, nullable access to the views of the share dialog layout,
 * found by ids from the coremodule R class. These views are BltTextViews and TextViews, two
 * ImageViews, a LinearLayout, a plain View and two ConstraintLayouts. Every public getter follows
 * one path: cast the receiver to AndroidExtensionsBase, pass that same object and the id to its e
 * member, then narrow the result to the declared type. Nothing is cached. The getters are inline,
 * so their bodies are copied into each caller, and edits here reach callers only after those are
 * recompiled.
 */
package kotlinx.android.synthetic.main.dialog_share_operator

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * dialog_share_operator.xml
 */
    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    public inline val Activity.tv_title :   BltTextView?
        get() {
            // The receiver must implement AndroidExtensionsBase, or this unchecked cast throws
            // ClassCastException when the property is read.
            val base = this as AndroidExtensionsBase
            // R.id.tv_title resolves against the coremodule R class imported above. The
            // BltTextView? cast passes null through and throws ClassCastException for a view of
            // any other class.
            return base.e(base, R.id.tv_title) as BltTextView?
        }

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    public inline val Fragment.tv_title :   BltTextView?
        get() {
            // A Fragment receiver is cast itself, so the Fragment class, not its Activity, has to
            // implement AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_title) as BltTextView?
        }

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    private inline val AndroidExtensionsBase.tv_title :   BltTextView?
        get() = e(this, R.id.tv_title) as BltTextView?

    /**@returns [android.widget.TextView] */
    public inline val Activity.tv_name :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            // The result is narrowed to TextView?, so any TextView subclass found under tv_name is
            // accepted.
            return base.e(base, R.id.tv_name) as TextView?
        }

    /**@returns [android.widget.TextView] */
    public inline val Fragment.tv_name :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_name) as TextView?
        }

    /**@returns [android.widget.TextView] */
    private inline val AndroidExtensionsBase.tv_name :   TextView?
        get() = e(this, R.id.tv_name) as TextView?

    /**@returns [android.widget.ImageView] */
    public inline val Activity.iv_portrait :   ImageView?
        get() {
            val base = this as AndroidExtensionsBase
            // The ImageView? cast turns a null result into null, and since the property type is
            // nullable, callers must handle that before use.
            return base.e(base, R.id.iv_portrait) as ImageView?
        }

    /**@returns [android.widget.ImageView] */
    public inline val Fragment.iv_portrait :   ImageView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.iv_portrait) as ImageView?
        }

    /**@returns [android.widget.ImageView] */
    private inline val AndroidExtensionsBase.iv_portrait :   ImageView?
        get() = e(this, R.id.iv_portrait) as ImageView?

    /**@returns [android.widget.ImageView] */
    public inline val Activity.iv_qr_code :   ImageView?
        get() {
            val base = this as AndroidExtensionsBase
            // Each read of iv_qr_code calls e again, because the getter has no backing field to
            // hold an earlier result.
            return base.e(base, R.id.iv_qr_code) as ImageView?
        }

    /**@returns [android.widget.ImageView] */
    public inline val Fragment.iv_qr_code :   ImageView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.iv_qr_code) as ImageView?
        }

    /**@returns [android.widget.ImageView] */
    private inline val AndroidExtensionsBase.iv_qr_code :   ImageView?
        get() = e(this, R.id.iv_qr_code) as ImageView?

    /**@returns [android.widget.LinearLayout] */
    public inline val Activity.ll_operator :   LinearLayout?
        get() {
            val base = this as AndroidExtensionsBase
            // The result is cast to LinearLayout?, so a ConstraintLayout or other ViewGroup under
            // ll_operator would throw rather than return null.
            return base.e(base, R.id.ll_operator) as LinearLayout?
        }

    /**@returns [android.widget.LinearLayout] */
    public inline val Fragment.ll_operator :   LinearLayout?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.ll_operator) as LinearLayout?
        }

    /**@returns [android.widget.LinearLayout] */
    private inline val AndroidExtensionsBase.ll_operator :   LinearLayout?
        get() = e(this, R.id.ll_operator) as LinearLayout?

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    public inline val Activity.tv_wx_circle :   BltTextView?
        get() {
            val base = this as AndroidExtensionsBase
            // tv_wx_circle and tv_wechat both use the BltTextView type from componentmodule, so a
            // plain TextView under either id makes this cast throw.
            return base.e(base, R.id.tv_wx_circle) as BltTextView?
        }

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    public inline val Fragment.tv_wx_circle :   BltTextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_wx_circle) as BltTextView?
        }

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    private inline val AndroidExtensionsBase.tv_wx_circle :   BltTextView?
        get() = e(this, R.id.tv_wx_circle) as BltTextView?

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    public inline val Activity.tv_wechat :   BltTextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_wechat) as BltTextView?
        }

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    public inline val Fragment.tv_wechat :   BltTextView?
        get() {
            // This is the Fragment variant of tv_wechat, with the same cast rules as the Activity
            // getter above.
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_wechat) as BltTextView?
        }

    /**@returns [com.bradevik.elvalio.componentmodule.view.base.BltTextView] */
    private inline val AndroidExtensionsBase.tv_wechat :   BltTextView?
        get() = e(this, R.id.tv_wechat) as BltTextView?

    /**@returns [android.widget.TextView] */
    public inline val Activity.tv_cancel :   TextView?
        get() {
            // The dialog_seven_day_receive package also declares Activity.tv_cancel and
            // Fragment.tv_cancel. A file star-importing both packages therefore cannot use
            // tv_cancel unqualified and must alias one of them.
            val base = this as AndroidExtensionsBase
            // This getter takes R.id.tv_cancel from the coremodule R class, not the lifemodule one
            // used by the other tv_cancel getters.
            return base.e(base, R.id.tv_cancel) as TextView?
        }

    /**@returns [android.widget.TextView] */
    public inline val Fragment.tv_cancel :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_cancel) as TextView?
        }

    /**@returns [android.widget.TextView] */
    private inline val AndroidExtensionsBase.tv_cancel :   TextView?
        get() = e(this, R.id.tv_cancel) as TextView?

    /**@returns [android.view.View] */
    public inline val Activity.view_line :   View?
        get() {
            val base = this as AndroidExtensionsBase
            // Unlike the getters for the other ids, this one applies no narrowing cast: the result
            // of e goes out as View?, so any view class under view_line is accepted.
            return base.e(base, R.id.view_line)
        }

    /**@returns [android.view.View] */
    public inline val Fragment.view_line :   View?
        get() {
            val base = this as AndroidExtensionsBase
            // The Fragment variant also skips the cast.
            return base.e(base, R.id.view_line)
        }

    /**@returns [android.view.View] */
    private inline val AndroidExtensionsBase.view_line :   View?
        get() = e(this, R.id.view_line)

    /**@returns [androidx.constraintlayout.widget.ConstraintLayout] */
    public inline val Activity.cl_parent :   ConstraintLayout?
        get() {
            val base = this as AndroidExtensionsBase
            // cl_parent and cl_bottom are both narrowed to the androidx ConstraintLayout?, so any
            // other layout class under these ids throws ClassCastException.
            return base.e(base, R.id.cl_parent) as ConstraintLayout?
        }

    /**@returns [androidx.constraintlayout.widget.ConstraintLayout] */
    public inline val Fragment.cl_parent :   ConstraintLayout?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.cl_parent) as ConstraintLayout?
        }

    /**@returns [androidx.constraintlayout.widget.ConstraintLayout] */
    private inline val AndroidExtensionsBase.cl_parent :   ConstraintLayout?
        get() = e(this, R.id.cl_parent) as ConstraintLayout?

    /**@returns [androidx.constraintlayout.widget.ConstraintLayout] */
    public inline val Activity.cl_bottom :   ConstraintLayout?
        get() {
            // This repeats the unchecked receiver cast of the other Activity getters, because each
            // inline getter carries its own copy.
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.cl_bottom) as ConstraintLayout?
        }

    /**@returns [androidx.constraintlayout.widget.ConstraintLayout] */
    public inline val Fragment.cl_bottom :   ConstraintLayout?
        get() {
            val base = this as AndroidExtensionsBase
            // As in every getter here, a null result from e stays null through the cast, so
            // callers must null-check cl_bottom.
            return base.e(base, R.id.cl_bottom) as ConstraintLayout?
        }

    /**@returns [androidx.constraintlayout.widget.ConstraintLayout] */
    private inline val AndroidExtensionsBase.cl_bottom :   ConstraintLayout?
        get() = e(this, R.id.cl_bottom) as ConstraintLayout?
