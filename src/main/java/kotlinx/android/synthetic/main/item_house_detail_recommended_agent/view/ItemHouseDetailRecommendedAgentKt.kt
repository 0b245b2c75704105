/*
 * Gives any View typed access to the same item-layout ids through findViewById, with no Activity,
 * Fragment or AndroidExtensionsBase involved. Each getter searches the receiver and its
 * descendants on every read, and nothing is cached.
 */
package kotlinx.android.synthetic.main.item_house_detail_recommended_agent.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Any inflated view that contains the id works as the receiver, so these properties suit a
 * standalone item view.
 */
val View.ivLevel: ImageView
  get() = findViewById<ImageView>(R.id.ivLevel)

val View.tvRentsComments: TextView
  get() = findViewById<TextView>(R.id.tvRentsComments)

val View.spaceAvatarBottom: Space
  get() = findViewById<Space>(R.id.spaceAvatarBottom)

val View.ivAvatar: CircleImageView
  get() = findViewById<CircleImageView>(R.id.ivAvatar)

val View.viewDivider: View
  get() = findViewById<View>(R.id.viewDivider)

val View.tvDesc: TextView
  get() = findViewById<TextView>(R.id.tvDesc)

val View.tvAgentName: MediumBoldTextView
  get() = findViewById<MediumBoldTextView>(R.id.tvAgentName)

/**
 * findViewById's type argument supplies the BLTextView type, so no explicit cast is written.
 */
val View.tvGoStore: BLTextView
  get() = findViewById<BLTextView>(R.id.tvGoStore)

val View.iconCall: IconFontView
  get() = findViewById<IconFontView>(R.id.iconCall)

val View.iconConsult: IconFontView
  get() = findViewById<IconFontView>(R.id.iconConsult)
