/*
 * Gives Activity and Fragment typed properties for four widgets, each resolved from the mine
 * module's R ids. Every public getter casts its receiver to AndroidExtensionsBase. It then hands
 * that same object to findViewByIdCached as both receiver and first argument, so the lookup runs
 * against that host. The host class must therefore implement AndroidExtensionsBase, or the cast
 * throws ClassCastException before any lookup. Each name and id pair is declared three times: for
 * Activity, for Fragment and for a private AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.recycle_item_feedback_progress

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val Activity.tvTitle: MediumBoldTextView
    get() {
        // The compiler does not check this cast, so an Activity that lacks AndroidExtensionsBase
        // fails here on first access.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle)
    }

val Fragment.tvTitle: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle)
    }

/**
 * The receiver is already typed as AndroidExtensionsBase, so no cast is needed and it passes
 * itself as the first argument.
 */
private val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() {
        return findViewByIdCached(this, R.id.tvTitle)
    }

val Activity.rvProgress: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvProgress)
    }

val Fragment.rvProgress: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvProgress)
    }

private val AndroidExtensionsBase.rvProgress: RecyclerView
    get() {
        return findViewByIdCached(this, R.id.rvProgress)
    }

val Activity.bltTvCheckDetail: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvCheckDetail)
    }

val Fragment.bltTvCheckDetail: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvCheckDetail)
    }

private val AndroidExtensionsBase.bltTvCheckDetail: BltTextView
    get() {
        return findViewByIdCached(this, R.id.bltTvCheckDetail)
    }

val Activity.bltTvContactService: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvContactService)
    }

val Fragment.bltTvContactService: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bltTvContactService)
    }

private val AndroidExtensionsBase.bltTvContactService: BltTextView
    get() {
        return findViewByIdCached(this, R.id.bltTvContactService)
    }
