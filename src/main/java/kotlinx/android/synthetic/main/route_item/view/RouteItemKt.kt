/*
 * Offers the same five route item views as extension properties on any View, resolved with
 * findViewById. Each returns null when neither the view nor any of its descendants has the id.
 */
package kotlinx.android.synthetic.main.route_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

val View.iv_head_portrait: ImageView?
  get() = findViewById(R.id.iv_head_portrait)


val View.tvAgentTitle: TextView?
  get() = findViewById(R.id.tvAgentTitle)


val View.tv_call: ImageView?
  get() = findViewById(R.id.tv_call)


val View.tv_meet_time: BLTextView?
  get() = findViewById(R.id.tv_meet_time)


val View.tv_name: MediumBoldTextView?
  get() = findViewById(R.id.tv_name)
