/*
 * Gives any View nullable properties for one list-item layout's views, found with findViewById
 * using ids from minemodule.R, not lifemodule.R.
 */
package kotlinx.android.synthetic.main.recycle_item_points_mall_do_tasks.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The nullable cast keeps a missing view as null but throws if the match is not a
 * SimpleDraweeView.
 */
val View.ivIcon: SimpleDraweeView?
get() = findViewById(R.id.ivIcon) as SimpleDraweeView?

val View.tvDesc: TextView?
get() = findViewById(R.id.tvDesc) as TextView?

val View.tvSubdistrictDesc: TextView?
get() = findViewById(R.id.tvSubdistrictDesc) as TextView?

val View.tvSubdistrictName: MediumBoldTextView?
get() = findViewById(R.id.tvSubdistrictName) as MediumBoldTextView?
