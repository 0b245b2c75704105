/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase the same ten typed properties for the
 * views of an item_special_eval_list layout. The Activity and Fragment getters first cast their
 * receiver to AndroidExtensionsBase. Then, like the third group, they pass the receiver itself and
 * the view id to findViewByIdCached, so all three groups end in the same lookup path. Reads can
 * happen in any order, and each read only needs the receiver to implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_special_eval_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

// item_special_eval_list.xml: the receiver is expected to implement AndroidExtensionsBase,
// which caches the looked-up views.
val Activity.view_line: View
    get() {
        // The compiler cannot verify this cast, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on the first read, before any
        // lookup runs.
        val base = this as AndroidExtensionsBase
        // The receiver is both the object called on and the first argument, so the lookup is made
        // against this same Activity.
        return base.findViewByIdCached(base, R.id.view_line)
    }

val Activity.view_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space)
    }

val Activity.cl_item: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_item)
    }

val Activity.iv_head_portrait: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_head_portrait)
    }

/**
 * This getter only returns the RecyclerView; attaching an adapter or layout manager is left to
 * callers.
 */
val Activity.rv_photo: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_photo)
    }

/**
 * tv_check_status, tv_date, tv_more and tv_name are typed as BltTextView while tv_desc stays a
 * plain TextView, so only the first four expose BltTextView members to callers.
 */
val Activity.tv_check_status: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_check_status)
    }

val Activity.tv_date: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_date)
    }

val Activity.tv_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_desc)
    }

val Activity.tv_more: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_more)
    }

val Activity.tv_name: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name)
    }


/**
 * These use the same ids and types as the Activity group, and a Fragment must itself implement
 * AndroidExtensionsBase or each read fails at the cast below.
 */
val Fragment.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_line)
    }

val Fragment.view_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.view_space)
    }

val Fragment.cl_item: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_item)
    }

val Fragment.iv_head_portrait: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_head_portrait)
    }

val Fragment.rv_photo: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv_photo)
    }

val Fragment.tv_check_status: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_check_status)
    }

val Fragment.tv_date: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_date)
    }

val Fragment.tv_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_desc)
    }

val Fragment.tv_more: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_more)
    }

val Fragment.tv_name: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_name)
    }


/**
 * A receiver already typed as AndroidExtensionsBase needs no cast, so these reads cannot throw
 * ClassCastException; as in the two groups above, the receiver is passed as the first argument.
 */
val AndroidExtensionsBase.view_line: View
    get() = findViewByIdCached(this, R.id.view_line)

val AndroidExtensionsBase.view_space: View
    get() = findViewByIdCached(this, R.id.view_space)

val AndroidExtensionsBase.cl_item: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_item)

val AndroidExtensionsBase.iv_head_portrait: ImageView
    get() = findViewByIdCached(this, R.id.iv_head_portrait)

val AndroidExtensionsBase.rv_photo: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_photo)

val AndroidExtensionsBase.tv_check_status: BltTextView
    get() = findViewByIdCached(this, R.id.tv_check_status)

val AndroidExtensionsBase.tv_date: BltTextView
    get() = findViewByIdCached(this, R.id.tv_date)

val AndroidExtensionsBase.tv_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc)

val AndroidExtensionsBase.tv_more: BltTextView
    get() = findViewByIdCached(this, R.id.tv_more)

val AndroidExtensionsBase.tv_name: BltTextView
    get() = findViewByIdCached(this, R.id.tv_name)
