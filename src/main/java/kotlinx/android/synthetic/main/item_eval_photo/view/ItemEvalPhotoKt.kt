/*
 * Looks up iv_eval_photo under a View, yielding null when no descendant has that id.
 */
package kotlinx.android.synthetic.main.item_eval_photo.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.housemodule.R

public inline val View.iv_eval_photo: ImageView?
  get() = this.findViewById<ImageView>(R.id.iv_eval_photo)
