/*
 * Gives any View typed access to the same four ids through findViewById on the receiver. The
 * receiver need not implement AndroidExtensionsBase, and every read searches the receiver's
 * subtree again.
 */
package kotlinx.android.synthetic.main.message_toker_im_recommend_card.view

import android.view.View
import android.widget.Space
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.flag: Space
  get() = findViewById(R.id.flag)

public val View.ivCover: ShapeableImageView
  get() = findViewById(R.id.ivCover)

public val View.tvChannel: TextView
  get() = findViewById(R.id.tvChannel)

public val View.tvTokerName: MediumBoldTextView
  get() = findViewById(R.id.tvTokerName)
