/*
 * Gives any View a nullable shortcut to its iv_photo ImageView child.
 */
package kotlinx.android.synthetic.main.item_preview_small_photo.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.coremodule.R

public val View.ivPhoto: ImageView?
  get() = findViewById(R.id.iv_photo)
