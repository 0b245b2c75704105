/*
 * Exposes the selecting marker's child views on Activities, Fragments and any
 * AndroidExtensionsBase, each as a nullable typed widget. Every Activity and Fragment getter first
 * casts its receiver to AndroidExtensionsBase, then hands that object and the id to its e method
 * and casts what comes back. The Activity or Fragment must therefore implement
 * AndroidExtensionsBase, or the first cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.house_marker_selecting

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.cl_house_msg: ConstraintLayout?
    get() {
        // This cast is non-nullable, so an Activity that does not implement AndroidExtensionsBase
        // fails here instead of yielding null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_house_msg) as ConstraintLayout?
    }

public val Fragment.cl_house_msg: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_house_msg) as ConstraintLayout?
    }

/**
 * This form does the same lookup without the receiver cast, for code that already holds an
 * AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.cl_house_msg: ConstraintLayout?
    get() = e(this, R.id.cl_house_msg) as ConstraintLayout?

public val Activity.iv_triangle: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null result through but throws if the id belongs to a widget
        // other than an ImageView.
        return base.e(base, R.id.iv_triangle) as ImageView?
    }

public val Fragment.iv_triangle: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_triangle) as ImageView?
    }

public val AndroidExtensionsBase.iv_triangle: ImageView?
    get() = e(this, R.id.iv_triangle) as ImageView?

public val Activity.tv_cnt: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cnt) as TextView?
    }

public val Fragment.tv_cnt: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cnt) as TextView?
    }

public val AndroidExtensionsBase.tv_cnt: TextView?
    get() = e(this, R.id.tv_cnt) as TextView?

public val Activity.tv_rent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rent) as TextView?
    }

public val Fragment.tv_rent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rent) as TextView?
    }

public val AndroidExtensionsBase.tv_rent: TextView?
    get() = e(this, R.id.tv_rent) as TextView?
