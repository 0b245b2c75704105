/*
 * Gives Activity, Fragment and AndroidExtensionsBase typed access to this row's photo grid, term
 * name text and view_line, using ids from the life module's R class. Each Activity and Fragment
 * form casts its receiver to AndroidExtensionsBase and hands it with the id to e, whose type
 * argument is inferred from the declared return type.
 */
package kotlinx.android.synthetic.main.recycle_item_contact_change_photo

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.lifemodule.R

fun Activity.getRvPhotoProof(): BltPhotoGridView = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_photo_proof) }
val Fragment.rvPhotoProof: BltPhotoGridView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv_photo_proof) }
val AndroidExtensionsBase.rvPhotoProof: BltPhotoGridView get() = e(this, R.id.rv_photo_proof)

fun Activity.getTvTermName(): TextView = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_term_name) }
val Fragment.tvTermName: TextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_term_name) }
val AndroidExtensionsBase.tvTermName: TextView get() = e(this, R.id.tv_term_name)

/**
 * Declared as a plain View, so callers get only the base View API for view_line.
 */
fun Activity.getViewLine(): View = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line) }
val Fragment.viewLine: View get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.view_line) }
val AndroidExtensionsBase.viewLine: View get() = e(this, R.id.view_line)
