/*
 * Exposes the views of one item layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase, one set of three per view id, typed as ConstraintLayout, ImageView, the
 * component module's BltTextView or plain View. The Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and hand it, together with the id, to its e member. The
 * AndroidExtensionsBase getters call e directly, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.item_house_detail_attr_info

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.cl_parent: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_parent)
    }

public val AndroidExtensionsBase.cl_parent: ConstraintLayout
    get() = e(this, R.id.cl_parent)

public val Fragment.cl_parent: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_parent)
    }

public val Activity.iv_cup: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_cup)
    }

public val AndroidExtensionsBase.iv_cup: ImageView
    get() = e(this, R.id.iv_cup)

public val Fragment.iv_cup: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_cup)
    }

/**
 * The declared type is BltTextView, so callers can use that class's members directly without a
 * cast of their own.
 */
public val Activity.tv_top_area: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_top_area)
    }

public val AndroidExtensionsBase.tv_top_area: BltTextView
    get() = e(this, R.id.tv_top_area)

public val Fragment.tv_top_area: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_top_area)
    }

/**
 * Typed as plain View, so only View members are reachable through this property.
 */
public val Activity.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line)
    }

public val AndroidExtensionsBase.view_line: View
    get() = e(this, R.id.view_line)

public val Fragment.view_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_line)
    }
