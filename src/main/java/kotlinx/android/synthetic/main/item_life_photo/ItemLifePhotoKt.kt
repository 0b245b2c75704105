/*
 * Looks up the title text and the photo grid of a life photo item from an Activity, a Fragment or
 * an AndroidExtensionsBase. Each wrapper casts its receiver and defers to the
 * AndroidExtensionsBase variant.
 */
package kotlinx.android.synthetic.main.item_life_photo

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.lifemodule.R

public inline fun Activity.getTvTitle(): TextView? = (this as AndroidExtensionsBase).getTvTitle()

public inline fun Fragment.getTvTitle(): TextView? = (this as AndroidExtensionsBase).getTvTitle()

/**
 * A null from e passes through the nullable cast, while a view of another type throws
 * ClassCastException.
 */
public inline fun AndroidExtensionsBase.getTvTitle(): TextView? = e(this, R.id.tv_title) as TextView?

public inline fun Activity.getPgvElectricity(): BltPhotoGridView? = (this as AndroidExtensionsBase).getPgvElectricity()

public inline fun Fragment.getPgvElectricity(): BltPhotoGridView? = (this as AndroidExtensionsBase).getPgvElectricity()

public inline fun AndroidExtensionsBase.getPgvElectricity(): BltPhotoGridView? = e(this, R.id.pgv_electricity) as BltPhotoGridView?
