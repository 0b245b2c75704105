/*
 * Exposes the photo preview screen's pager, photo list, confirm button and toolbar on three
 * receivers: AndroidExtensionsBase, Activity and Fragment. Each getter passes a base and a
 * lifemodule R id to e, then casts the result to the declared widget type. The Activity and
 * Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it.
 */
package kotlinx.android.synthetic.main.activity_preview_photo

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver is both the object e is called on and its first argument. The Activity and Fragment
 * forms below rebuild this same call.
 */
public val AndroidExtensionsBase.vpPhoto: ViewPager
    get() = e(this, R.id.vpPhoto) as ViewPager

public val Activity.vpPhoto: ViewPager
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        // The cast to ViewPager is not null-safe. A null from e throws, and so does a view of
        // another class.
        return base.e(base, R.id.vpPhoto) as ViewPager
    }

public val Fragment.vpPhoto: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vpPhoto) as ViewPager
    }

public val AndroidExtensionsBase.tvConfirm: BltTextView
    get() = e(this, R.id.tvConfirm) as BltTextView

public val Activity.tvConfirm: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm) as BltTextView
    }

public val Fragment.tvConfirm: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm) as BltTextView
    }

public val AndroidExtensionsBase.toolBar: SimpleToolbar
    get() = e(this, R.id.toolBar) as SimpleToolbar

public val Activity.toolBar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolBar) as SimpleToolbar
    }

public val Fragment.toolBar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.toolBar) as SimpleToolbar
    }

public val AndroidExtensionsBase.rvPhoto: RecyclerView
    get() = e(this, R.id.rvPhoto) as RecyclerView

public val Activity.rvPhoto: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvPhoto) as RecyclerView
    }

public val Fragment.rvPhoto: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvPhoto) as RecyclerView
    }
