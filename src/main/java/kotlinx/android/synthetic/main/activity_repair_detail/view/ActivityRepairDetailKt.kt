/*
 * Offers the same repair-detail view names as extensions on any View. Each one runs a fresh
 * findViewById on the receiver's subtree, with no cache and no cast to AndroidExtensionsBase, so
 * it also works on separately inflated layouts.
 */
package kotlinx.android.synthetic.main.activity_repair_detail.view

import android.view.View
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.TriangleView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The type comes from findViewById's platform return. A missing id yields a null that Kotlin does
 * not flag until the result is dereferenced.
 */
public val View.clContainer
    get() = (this.findViewById<ConstraintLayout>(R.id.clContainer))

public val View.ll_bottom_container
    get() = (this.findViewById<ConstraintLayout>(R.id.ll_bottom_container))

/**
 * The search covers only the receiver and its descendants, so calling it on a sibling or parent of
 * the layout finds nothing.
 */
public val View.ll_tips
    get() = (this.findViewById<Group>(R.id.ll_tips))

public val View.sv_container
    get() = (this.findViewById<NestedScrollView>(R.id.sv_container))

public val View.tool_bar
    get() = (this.findViewById<SimpleToolbar>(R.id.tool_bar))

public val View.triangleView
    get() = (this.findViewById<TriangleView>(R.id.triangleView))

public val View.tv_has_repair
    get() = (this.findViewById<TextView>(R.id.tv_has_repair))

public val View.tv_not_solve
    get() = (this.findViewById<BltTextView>(R.id.tv_not_solve))

public val View.tv_notify_landlord
    get() = (this.findViewById<BltTextView>(R.id.tv_notify_landlord))

public val View.tv_solve_ing
    get() = (this.findViewById<TextView>(R.id.tv_solve_ing))

public val View.tv_tips
    get() = (this.findViewById<BLTextView>(R.id.tv_tips))

/**
 * Once the stub is inflated it leaves the hierarchy, so this lookup returns null afterwards unless
 * the inflated layout reuses the id.
 */
public val View.view_stub_reply
    get() = (this.findViewById<ViewStub>(R.id.view_stub_reply))
