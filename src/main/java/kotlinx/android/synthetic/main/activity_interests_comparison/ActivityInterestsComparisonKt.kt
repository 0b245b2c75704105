/*
 * Provides the toolbar and RecyclerView of the interests-comparison screen in the same three
 * forms, resolving ids from the mine module's R class. Access through Activity or Fragment casts
 * the receiver to AndroidExtensionsBase and delegates to e, so both owners must implement that
 * interface.
 */
package kotlinx.android.synthetic.main.activity_interests_comparison

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase for cached lookups
public val AndroidExtensionsBase.toolbar
    get() = e<SimpleToolbar>(this, R.id.toolbar)

public val Activity.toolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.toolbar) }

public val Fragment.toolbar
    get() = (this as AndroidExtensionsBase).let { base -> base.e<SimpleToolbar>(base, R.id.toolbar) }

/**
 * This layout names its toolbar toolbar rather than tool_bar, so its properties do not clash with
 * the verify-code screen's tool_bar.
 */
public val AndroidExtensionsBase.rvInterests
    get() = e<RecyclerView>(this, R.id.rvInterests)

public val Activity.rvInterests
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvInterests) }

public val Fragment.rvInterests
    get() = (this as AndroidExtensionsBase).let { base -> base.e<RecyclerView>(base, R.id.rvInterests) }
