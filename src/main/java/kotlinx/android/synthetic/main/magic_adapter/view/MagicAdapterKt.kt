/*
 * Looks up cardview and iv_magic under any View with findViewById, searching that view and its
 * descendants again on every property read.
 */
package kotlinx.android.synthetic.main.magic_adapter.view

import android.view.View
import android.widget.RelativeLayout

import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView

val View.cardview: RelativeLayout
get() = this.findViewById(R.id.cardview)

val View.iv_magic: RoundedImageView
get() = this.findViewById(R.id.iv_magic)
