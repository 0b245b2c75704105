/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable access to the five views
 * of the house operation flow item, with ids from the life module's R. The Activity and Fragment
 * forms first cast the receiver to AndroidExtensionsBase, so one that does not implement it throws
 * ClassCastException. They then call its e method with the receiver and the id, as the
 * AndroidExtensionsBase forms do directly.
 */
package kotlinx.android.synthetic.main.item_operate_house_flow

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * The ImageView cast lets null through but throws ClassCastException if the id yields a view of
 * another type. The same holds for the TextView properties below.
 */
internal val Activity.ivDot: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivDot) as ImageView?

internal val Fragment.ivDot: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivDot) as ImageView?

internal val Activity.tvContent: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvContent) as TextView?

internal val Fragment.tvContent: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvContent) as TextView?

internal val Activity.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle) as TextView?

internal val Fragment.tvTitle: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTitle) as TextView?

internal val Activity.viewDottedLine: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewDottedLine)

/**
 * The dotted line and space properties are declared as plain View?, so their getters, here and in
 * the AndroidExtensionsBase forms, apply no narrowing cast to the e result.
 */
internal val Fragment.viewDottedLine: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewDottedLine)

internal val Activity.viewSpace: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewSpace)

internal val Fragment.viewSpace: View?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewSpace)

internal val AndroidExtensionsBase.ivDot: ImageView?
    get() = (this.e(this, R.id.ivDot) as ImageView?)

internal val AndroidExtensionsBase.tvContent: TextView?
    get() = (this.e(this, R.id.tvContent) as TextView?)

internal val AndroidExtensionsBase.tvTitle: TextView?
    get() = (this.e(this, R.id.tvTitle) as TextView?)

internal val AndroidExtensionsBase.viewDottedLine: View?
    get() = this.e(this, R.id.viewDottedLine)

internal val AndroidExtensionsBase.viewSpace: View?
    get() = this.e(this, R.id.viewSpace)
