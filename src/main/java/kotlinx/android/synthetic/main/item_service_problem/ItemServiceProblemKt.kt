/*
 * Gives Activity and Fragment a bltTvProblem property. Each public getter casts its receiver to
 * AndroidExtensionsBase, so a receiver that does not implement it throws ClassCastException before
 * any lookup happens.
 */
package kotlinx.android.synthetic.main.item_service_problem

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

public val Activity.bltTvProblem: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvProblem

public val Fragment.bltTvProblem: BltTextView
    get() = (this as AndroidExtensionsBase).bltTvProblem

private inline val AndroidExtensionsBase.bltTvProblem: BltTextView
    get() = e<BltTextView>(this, R.id.bltTvProblem)
