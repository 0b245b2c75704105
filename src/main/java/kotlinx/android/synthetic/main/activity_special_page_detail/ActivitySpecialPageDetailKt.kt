/*
 * Exposes ten view ids from the house module's R as typed extension properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. Each Activity or Fragment getter casts its
 * receiver to AndroidExtensionsBase and calls its e member with the id. Each AndroidExtensionsBase
 * getter calls e on itself with the same id. No state lives here, and the declared property type
 * is what callers see for each view.
 */
package kotlinx.android.synthetic.main.activity_special_page_detail

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * A ViewStub removes itself from its parent when inflated, so code that inflates through this
 * getter has to do it only once.
 */
public val Activity.viewstub: ViewStub
    get() {
        // This is the same cast as in the evaluation detail getters. A host without
        // AndroidExtensionsBase throws here before e is ever called.
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.viewstub)
    }

public val Fragment.viewstub: ViewStub
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.viewstub)
    }

public val Activity.appbar_layout: AppBarLayout
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.appbar_layout)
    }

public val Fragment.appbar_layout: AppBarLayout
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.appbar_layout)
    }

public val Activity.bltTvExplain: TextView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.bltTvExplain)
    }

public val Fragment.bltTvExplain: TextView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.bltTvExplain)
    }

public val Activity.cl_container: CoordinatorLayout
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.cl_container)
    }

public val Fragment.cl_container: CoordinatorLayout
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.cl_container)
    }

/**
 * DragFloatActionButton comes from the component module, and this declared type decides what
 * callers can invoke on the view without casting.
 */
public val Activity.dragView: DragFloatActionButton
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.dragView)
    }

public val Fragment.dragView: DragFloatActionButton
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.dragView)
    }

public val Activity.house_filter_pop_ll: LinearLayout
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.house_filter_pop_ll)
    }

public val Fragment.house_filter_pop_ll: LinearLayout
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.house_filter_pop_ll)
    }

/**
 * house_list_blank is typed as View, so callers have only the generic View API, such as
 * visibility, unless they cast.
 */
public val Activity.house_list_blank: View
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.house_list_blank)
    }

public val Fragment.house_list_blank: View
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.house_list_blank)
    }

public val Activity.iv_header: ImageView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_header)
    }

public val Fragment.iv_header: ImageView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.iv_header)
    }

public val Activity.rv_house_list: RecyclerView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.rv_house_list)
    }

public val Fragment.rv_house_list: RecyclerView
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.rv_house_list)
    }

/**
 * The tool_bar name and type match those in activity_special_eval_detail. A file that imports
 * tool_bar from both packages gets an ambiguity error, so callers import only the package of the
 * layout they use.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val delegate = this as AndroidExtensionsBase
        return delegate.e(delegate, R.id.tool_bar)
    }

/**
 * The AndroidExtensionsBase group starts with tool_bar rather than following the order above.
 * Order has no effect, because each getter stands alone.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar)

public val AndroidExtensionsBase.viewstub: ViewStub
    get() = e(this, R.id.viewstub)

public val AndroidExtensionsBase.appbar_layout: AppBarLayout
    get() = e(this, R.id.appbar_layout)

public val AndroidExtensionsBase.bltTvExplain: TextView
    get() = e(this, R.id.bltTvExplain)

public val AndroidExtensionsBase.cl_container: CoordinatorLayout
    get() = e(this, R.id.cl_container)

public val AndroidExtensionsBase.dragView: DragFloatActionButton
    get() = e(this, R.id.dragView)

public val AndroidExtensionsBase.house_filter_pop_ll: LinearLayout
    get() = e(this, R.id.house_filter_pop_ll)

public val AndroidExtensionsBase.house_list_blank: View
    get() = e(this, R.id.house_list_blank)

public val AndroidExtensionsBase.iv_header: ImageView
    get() = e(this, R.id.iv_header)

/**
 * The ten AndroidExtensionsBase getters match the ten Activity and Fragment pairs one for one, so
 * a new id needs a getter in all three groups.
 */
public val AndroidExtensionsBase.rv_house_list: RecyclerView
    get() = e(this, R.id.rv_house_list)
