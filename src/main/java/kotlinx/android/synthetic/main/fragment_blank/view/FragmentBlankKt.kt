/*
 * Looks up the blank screen's image and text under a View; either is null if missing.
 */
package kotlinx.android.synthetic.main.fragment_blank.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

val View.blank_image get() = this.findViewById<ImageView?>(R.id.blank_image)

val View.blank_info get() = this.findViewById<TextView?>(R.id.blank_info)
