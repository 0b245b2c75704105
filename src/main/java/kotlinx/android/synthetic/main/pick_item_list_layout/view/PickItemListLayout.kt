/*
 * Gives the same four list item views to a plain View receiver. These getters call findViewById on
 * each read and bypass AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.pick_item_list_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

val View.iv_cover: ImageView
      get() = findViewById(R.id.iv_cover)

val View.iv_list_open: ImageView
      get() = findViewById(R.id.iv_list_open)

val View.tv_dir_name: TextView
      get() = findViewById(R.id.tv_dir_name)

val View.tv_photo_size: TextView
      get() = findViewById(R.id.tv_photo_size)
