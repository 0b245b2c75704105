/*
 * Exposes the same nine ids as properties on any View, for code that holds an inflated header
 * view. Each getter calls findViewById on the receiver, which searches the receiver and its
 * descendants, and casts the match. Nothing is cached, so each read repeats the search.
 */
package kotlinx.android.synthetic.main.layout_head_look_house_detail.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * If no view with ivAvatar exists under the receiver, findViewById returns null and the cast to
 * the non-null type throws. Read these properties only on a view that contains this layout.
 */
public val View.ivAvatar: SimpleDraweeView
  get() {
    return findViewById(R.id.ivAvatar) as com.facebook.drawee.view.SimpleDraweeView
  }

public val View.rvImage: RecyclerView
  get() {
    return findViewById(R.id.rvImage) as androidx.recyclerview.widget.RecyclerView
  }

/**
 * A view found under tvCall that is not a BLTextView makes this cast throw ClassCastException.
 */
public val View.tvCall: BLTextView
  get() {
    return findViewById(R.id.tvCall) as com.noober.background.view.BLTextView
  }

public val View.tvDesc: TextView
  get() {
    return findViewById(R.id.tvDesc) as android.widget.TextView
  }

public val View.tvHouseTitle: MediumBoldTextView
  get() {
    return findViewById(R.id.tvHouseTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val View.tvImageSub: TextView
  get() {
    return findViewById(R.id.tvImageSub) as android.widget.TextView
  }

public val View.tvName: TextView
  get() {
    return findViewById(R.id.tvName) as android.widget.TextView
  }

public val View.tvTime: TextView
  get() {
    return findViewById(R.id.tvTime) as android.widget.TextView
  }

/**
 * No cast is applied here, since the declared type is already View.
 */
public val View.vDivider: View
  get() {
    return findViewById(R.id.vDivider)
  }
