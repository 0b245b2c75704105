/*
 * Gives typed access to the views of the find-house layout on Activity, Fragment and
 * AndroidExtensionsBase receivers, with ids taken from the core module's R rather than the life
 * module's. Each getter casts its receiver to AndroidExtensionsBase, passes it and the id to e,
 * and casts the result to the declared widget class. No value is kept between calls, so every read
 * repeats the call to e.
 */
package kotlinx.android.synthetic.main.layout_custom_find_house

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.coremodule.R

/**
 * This throws ClassCastException if the receiver is not an AndroidExtensionsBase, or if the view
 * under cl_root is not a ConstraintLayout.
 */
val Activity.cl_root: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_root) as ConstraintLayout }

val Fragment.cl_root: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_root) as ConstraintLayout }

/**
 * The AndroidExtensionsBase form calls e directly, with no cast on the receiver.
 */
val AndroidExtensionsBase.cl_root: ConstraintLayout get() = e(this, R.id.cl_root) as ConstraintLayout

val Activity.tv_desc: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_desc) as TextView }

val Fragment.tv_desc: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_desc) as TextView }

val AndroidExtensionsBase.tv_desc: TextView get() = e(this, R.id.tv_desc) as TextView

/**
 * The view under this id must be a RoundedImageView from the component module or a subclass of it,
 * because the result is cast to that class.
 */
val Activity.iv_house_image: RoundedImageView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_house_image) as RoundedImageView }

val Fragment.iv_house_image: RoundedImageView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.iv_house_image) as RoundedImageView }

val AndroidExtensionsBase.iv_house_image: RoundedImageView get() = e(this, R.id.iv_house_image) as RoundedImageView

val Activity.cl_title: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_title) as ConstraintLayout }

val Fragment.cl_title: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cl_title) as ConstraintLayout }

val AndroidExtensionsBase.cl_title: ConstraintLayout get() = e(this, R.id.cl_title) as ConstraintLayout

val Activity.tv_title: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_title) as TextView }

val Fragment.tv_title: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_title) as TextView }

val AndroidExtensionsBase.tv_title: TextView get() = e(this, R.id.tv_title) as TextView

val Activity.rv_content: RecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_content) as RecyclerView }

val Fragment.rv_content: RecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_content) as RecyclerView }

val AndroidExtensionsBase.rv_content: RecyclerView get() = e(this, R.id.rv_content) as RecyclerView

/**
 * Typed as BltTextView despite the tv_ prefix, so the view bound to this id must be that class for
 * the cast to succeed.
 */
val Activity.tv_local_house: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_local_house) as BltTextView }

val Fragment.tv_local_house: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_local_house) as BltTextView }

val AndroidExtensionsBase.tv_local_house: BltTextView get() = e(this, R.id.tv_local_house) as BltTextView

val Activity.tv_find_house: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_find_house) as BltTextView }

val Fragment.tv_find_house: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_find_house) as BltTextView }

/**
 * Each property repeats its id and type in all three receiver forms, so a change to either must be
 * made in all three. Otherwise Activity, Fragment and AndroidExtensionsBase callers would get
 * different views or casts.
 */
val AndroidExtensionsBase.tv_find_house: BltTextView get() = e(this, R.id.tv_find_house) as BltTextView
