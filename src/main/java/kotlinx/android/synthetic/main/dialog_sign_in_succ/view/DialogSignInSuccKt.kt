/*
 * Lets any View, such as the root of an inflated sign-in success dialog, read that layout's
 * children as typed properties. Each read calls findViewById again, and nothing is cached.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_succ.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public val View.but_unpack: Button
  get() = findViewById<Button>(R.id.but_unpack)

public val View.iv_red_envelope: ImageView
  get() = findViewById<ImageView>(R.id.iv_red_envelope)

public val View.tv_bottom_tips: TextView
  get() = findViewById<TextView>(R.id.tv_bottom_tips)

public val View.tv_center_tips: TextView
  get() = findViewById<TextView>(R.id.tv_center_tips)

public val View.tv_title: MediumBoldTextView
  get() = findViewById<MediumBoldTextView>(R.id.tv_title)
