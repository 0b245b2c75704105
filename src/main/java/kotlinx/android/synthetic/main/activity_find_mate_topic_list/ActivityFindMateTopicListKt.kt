/*
 * Provides thirteen views as extension properties, each in three receiver forms: Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, together with the id, to its e function. The
 * AndroidExtensionsBase getters call e on themselves directly. Every property here declares its
 * type explicitly and repeats that type as the type argument to e. An Activity or Fragment that
 * does not implement AndroidExtensionsBase throws ClassCastException whenever one of these
 * properties is read.
 */
package kotlinx.android.synthetic.main.activity_find_mate_topic_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.ClearTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

// Activity and Fragment receivers resolve views through the cached lookup of AndroidExtensionsBase
public val Activity.tvFilterMore: IconTextView
    /**
     * The compiler does not check this cast. Activity does not implement AndroidExtensionsBase
     * itself, so the concrete subclass must, or this read throws ClassCastException.
     */
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterMore) }

public val Fragment.tvFilterMore: IconTextView
    /**
     * The Fragment form casts the Fragment object itself, not its view or host activity. So it is
     * the Fragment subclass that must implement AndroidExtensionsBase.
     */
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterMore) }

public val Activity.tvFilterPrice: IconTextView
    /**
     * base is passed both as the receiver of e and as its first argument. The
     * AndroidExtensionsBase form further down does the same with this.
     */
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterPrice) }

public val Fragment.tvFilterPrice: IconTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterPrice) }

public val Activity.tvFilterSort: IconTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterSort) }

public val Fragment.tvFilterSort: IconTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterSort) }

/**
 * Read as a coremodule ClearTextView, the only type here that is neither IconTextView nor a
 * platform or AndroidX class.
 */
public val Activity.tvSearchbar: ClearTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<ClearTextView>(base, R.id.tvSearchbar) }

public val Fragment.tvSearchbar: ClearTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<ClearTextView>(base, R.id.tvSearchbar) }

/**
 * flFilterLocation, flFilterMore, flFilterPrice and flFilterSort share suffixes with the four
 * tvFilter accessors. Nothing in these getters ties any pair together.
 */
public val Activity.flFilterContent: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterContent) }

public val Fragment.flFilterContent: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterContent) }

public val Activity.flFilterLocation: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterLocation) }

public val Fragment.flFilterLocation: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterLocation) }

public val Activity.flFilterMore: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterMore) }

public val Fragment.flFilterMore: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterMore) }

public val Activity.flFilterPrice: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterPrice) }

public val Fragment.flFilterPrice: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterPrice) }

public val Activity.flFilterSort: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterSort) }

public val Fragment.flFilterSort: FrameLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<FrameLayout>(base, R.id.flFilterSort) }

public val Activity.llFilterTabs: LinearLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.llFilterTabs) }

public val Fragment.llFilterTabs: LinearLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.llFilterTabs) }

public val Activity.refreshLayout: SwipeRefreshLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<SwipeRefreshLayout>(base, R.id.refreshLayout) }

public val Fragment.refreshLayout: SwipeRefreshLayout
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<SwipeRefreshLayout>(base, R.id.refreshLayout) }

/**
 * Exposed as a plain RecyclerView, unlike the NoScrollRecyclerView lists among the View accessors.
 */
public val Activity.rvTopics: RecyclerView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvTopics) }

public val Fragment.rvTopics: RecyclerView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvTopics) }

/**
 * This pair comes after rvTopics in order, but it still has the same three receiver forms as the
 * other twelve ids.
 */
public val Activity.tvFilterLocation: IconTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterLocation) }

public val Fragment.tvFilterLocation: IconTextView
    public inline get() = (this as AndroidExtensionsBase).let { base -> base.e<IconTextView>(base, R.id.tvFilterLocation) }

/**
 * These receiver forms skip the cast. They apply to any implementer of AndroidExtensionsBase, not
 * only an Activity or Fragment, and cannot fail on the receiver type.
 */
public val AndroidExtensionsBase.tvFilterLocation: IconTextView
    public inline get() = e<IconTextView>(this, R.id.tvFilterLocation)

public val AndroidExtensionsBase.tvFilterMore: IconTextView
    public inline get() = e<IconTextView>(this, R.id.tvFilterMore)

public val AndroidExtensionsBase.tvFilterPrice: IconTextView
    public inline get() = e<IconTextView>(this, R.id.tvFilterPrice)

public val AndroidExtensionsBase.tvFilterSort: IconTextView
    public inline get() = e<IconTextView>(this, R.id.tvFilterSort)

/**
 * Only the type differs from its neighbours; the shape of the e call is the same.
 */
public val AndroidExtensionsBase.tvSearchbar: ClearTextView
    public inline get() = e<ClearTextView>(this, R.id.tvSearchbar)

public val AndroidExtensionsBase.flFilterContent: FrameLayout
    public inline get() = e<FrameLayout>(this, R.id.flFilterContent)

public val AndroidExtensionsBase.flFilterLocation: FrameLayout
    public inline get() = e<FrameLayout>(this, R.id.flFilterLocation)

public val AndroidExtensionsBase.flFilterMore: FrameLayout
    public inline get() = e<FrameLayout>(this, R.id.flFilterMore)

public val AndroidExtensionsBase.flFilterPrice: FrameLayout
    public inline get() = e<FrameLayout>(this, R.id.flFilterPrice)

public val AndroidExtensionsBase.flFilterSort: FrameLayout
    public inline get() = e<FrameLayout>(this, R.id.flFilterSort)

public val AndroidExtensionsBase.llFilterTabs: LinearLayout
    public inline get() = e<LinearLayout>(this, R.id.llFilterTabs)

public val AndroidExtensionsBase.refreshLayout: SwipeRefreshLayout
    public inline get() = e<SwipeRefreshLayout>(this, R.id.refreshLayout)

/**
 * Uses the same id as the Activity and Fragment rvTopics. All three forms call e with the receiver
 * as both target and first argument, and differ only in how that receiver is obtained.
 */
public val AndroidExtensionsBase.rvTopics: RecyclerView
    public inline get() = e<RecyclerView>(this, R.id.rvTopics)
