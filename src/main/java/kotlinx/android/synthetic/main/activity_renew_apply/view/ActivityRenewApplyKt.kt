/*
 * Gives any View typed, nullable shortcuts to the renew-apply layout's widgets through
 * findViewById with ids from the life module's R class, unlike the receiver-cast getters that go
 * through e.
 */
package kotlinx.android.synthetic.main.activity_renew_apply.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.bltTvApplyRenew: BltTextView?
	get() = findViewById(R.id.bltTvApplyRenew)

public val View.flBottomContainer: FrameLayout?
	get() = findViewById(R.id.flBottomContainer)

public val View.llContent: LinearLayout?
	get() = findViewById(R.id.llContent)

/**
 * Each get repeats the tree search and returns null when no descendant of this view has rvRules;
 * findViewById's result is cast to the declared NoScrollRecyclerView type.
 */
public val View.rvRules: NoScrollRecyclerView?
	get() = findViewById(R.id.rvRules)

public val View.tool_bar: SimpleToolbar?
	get() = findViewById(R.id.tool_bar)

public val View.tvAddress: TextView?
	get() = findViewById(R.id.tvAddress)

public val View.tvContentTitle: MediumBoldTextView?
	get() = findViewById(R.id.tvContentTitle)

public val View.tvNotice: TextView?
	get() = findViewById(R.id.tvNotice)
