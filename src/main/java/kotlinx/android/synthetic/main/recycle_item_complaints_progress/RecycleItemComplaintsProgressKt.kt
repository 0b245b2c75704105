/*
 * Exposes the tvAction, tvContent, tvDate, tvTime and viewDot views of the
 * recycle_item_complaints_progress layout as nullable properties on an Activity, a Fragment or any
 * AndroidExtensionsBase. Each getter treats its receiver as an AndroidExtensionsBase, passes it
 * and the view's R.id to that base's e, and casts the result to the declared widget type.
 */
package kotlinx.android.synthetic.main.recycle_item_complaints_progress

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.tvAction: TextView?
    @JvmName(name = "getTvAction")
    get() {
        // This cast is unchecked, so the Activity must implement AndroidExtensionsBase; otherwise
        // reading the property throws ClassCastException before e is reached.
        val base = this as AndroidExtensionsBase
        // A null from e stays null, but a non-null result that is not a TextView makes this cast
        // throw ClassCastException.
        return base.e(base, R.id.tvAction) as TextView?
    }

public val Fragment.tvAction: TextView?
    @JvmName(name = "getTvAction")
    get() {
        // The Fragment itself, not its host Activity, must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAction) as TextView?
    }

public val Activity.tvContent: TextView?
    @JvmName(name = "getTvContent")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as TextView?
    }

public val Fragment.tvContent: TextView?
    @JvmName(name = "getTvContent")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as TextView?
    }

public val Activity.tvDate: TextView?
    @JvmName(name = "getTvDate")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDate) as TextView?
    }

public val Fragment.tvDate: TextView?
    @JvmName(name = "getTvDate")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDate) as TextView?
    }

public val Activity.tvTime: TextView?
    @JvmName(name = "getTvTime")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTime) as TextView?
    }

public val Fragment.tvTime: TextView?
    @JvmName(name = "getTvTime")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTime) as TextView?
    }

public val Activity.viewDot: View?
    @JvmName(name = "getViewDot")
    get() {
        val base = this as AndroidExtensionsBase
        // viewDot is typed as plain View, so e's result is returned without a cast.
        return base.e(base, R.id.viewDot)
    }

public val Fragment.viewDot: View?
    @JvmName(name = "getViewDot")
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.viewDot)
    }

/**
 * The receiver is already an AndroidExtensionsBase, so these variants skip the cast and call e on
 * themselves with the same R.id values.
 */
public val AndroidExtensionsBase.tvAction: TextView?
    get() = e(this, R.id.tvAction) as TextView?

public val AndroidExtensionsBase.tvContent: TextView?
    get() = e(this, R.id.tvContent) as TextView?

public val AndroidExtensionsBase.tvDate: TextView?
    get() = e(this, R.id.tvDate) as TextView?

public val AndroidExtensionsBase.tvTime: TextView?
    get() = e(this, R.id.tvTime) as TextView?

public val AndroidExtensionsBase.viewDot: View?
    get() = e(this, R.id.viewDot)
