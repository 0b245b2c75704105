/*
 * Finds the photo grid, term name text and view_line under a given View by findViewById; each
 * returns null if its id is not present.
 */
package kotlinx.android.synthetic.main.recycle_item_contact_change_photo.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.lifemodule.R

fun View.getRvPhotoProof() = findViewById<BltPhotoGridView>(R.id.rv_photo_proof)

fun View.getTvTermName() = findViewById<TextView>(R.id.tv_term_name)

fun View.getViewLine() = findViewById<View>(R.id.view_line)
