/*
 * Finds tvCamera under the receiving View, or returns null when it is absent.
 */
package kotlinx.android.synthetic.main.rc_picture_item_camera.view

import android.view.View
import android.widget.TextView

import com.peldeza.elvalio.R

public val View.getTvCamera: TextView?
  get() = findViewById(R.id.tvCamera)
