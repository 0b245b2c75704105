/*
 * Finds the life photo item's title text and photo grid under a given view; findViewById returns
 * null for an absent id.
 */
package kotlinx.android.synthetic.main.item_life_photo.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.lifemodule.R

public inline fun View.getTvTitle(): TextView? = findViewById(R.id.tv_title)

public inline fun View.getPgvElectricity(): BltPhotoGridView? = findViewById(R.id.pgv_electricity)
