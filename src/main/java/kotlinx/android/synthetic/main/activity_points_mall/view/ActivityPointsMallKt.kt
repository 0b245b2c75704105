/*
 * Exposes views of a points-mall layout as nullable extension properties on any View, each backed
 * by findViewById with an id from the mine module's R class. Each read runs a fresh search through
 * the receiver and its descendants. Nothing is cached, so reading one property repeatedly repeats
 * the search. A missing id yields null. If several views share an id, the first one the search
 * reaches is returned. A view found under the id but of an unrelated class makes the cast throw
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_points_mall.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLFrameLayout
import com.bradevik.elvalio.componentmodule.view.BltNestedScrollView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.flInviteFriends: BLFrameLayout?
    get() = (findViewById(R.id.flInviteFriends) as BLFrameLayout?)

/**
 * The property repeats the R.id name exactly as spelled. Renaming the id in the layout means
 * changing the reference here too, or this no longer compiles.
 */
public val View.clSubdistrctEval: ConstraintLayout?
    get() = (findViewById(R.id.clSubdistrctEval) as ConstraintLayout?)

public val View.clInviteFriends: ConstraintLayout?
    get() = (findViewById(R.id.clInviteFriends) as ConstraintLayout?)

public val View.clSign: BLConstraintLayout?
    get() = (findViewById(R.id.clSign) as BLConstraintLayout?)

public val View.ivBgTop: ImageView?
    get() = (findViewById(R.id.ivBgTop) as ImageView?)

/**
 * Typed as NoScrollRecyclerView rather than a plain RecyclerView, so the view under rvGoods must
 * be that class or a subclass, or the cast fails.
 */
public val View.rvGoods: NoScrollRecyclerView?
    get() = (findViewById(R.id.rvGoods) as NoScrollRecyclerView?)

public val View.tvSpecialGoods: TextView?
    get() = (findViewById(R.id.tvSpecialGoods) as TextView?)

public val View.tvGoodsTitle: MediumBoldTextView?
    get() = (findViewById(R.id.tvGoodsTitle) as MediumBoldTextView?)

/**
 * The generic id toolbar is easy to reuse in nested layouts. The search returns whichever match it
 * reaches first, and a different class under that id throws.
 */
public val View.toolbar: SimpleToolbar?
    get() = (findViewById(R.id.toolbar) as SimpleToolbar?)

public val View.nsvContainer: BltNestedScrollView?
    get() = (findViewById(R.id.nsvContainer) as BltNestedScrollView?)

public val View.tvMyOrder: TextView?
    get() = (findViewById(R.id.tvMyOrder) as TextView?)

public val View.tvPointsNumber: MediumBoldTextView?
    get() = (findViewById(R.id.tvPointsNumber) as MediumBoldTextView?)

public val View.tvPointsNumberTitle: TextView?
    get() = (findViewById(R.id.tvPointsNumberTitle) as TextView?)

public val View.tvPointsDetail: TextView?
    get() = (findViewById(R.id.tvPointsDetail) as TextView?)

public val View.rvTasks: NoScrollRecyclerView?
    get() = (findViewById(R.id.rvTasks) as NoScrollRecyclerView?)

public val View.tvPointsRule: TextView?
    get() = (findViewById(R.id.tvPointsRule) as TextView?)

public val View.tvDoTasksTitle: MediumBoldTextView?
    get() = (findViewById(R.id.tvDoTasksTitle) as
        MediumBoldTextView?)
