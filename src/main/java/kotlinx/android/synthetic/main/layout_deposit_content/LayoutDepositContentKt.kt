/*
 * Resolves the deposit amount and name TextViews from the life module's R class on Activity,
 * Fragment and AndroidExtensionsBase receivers. The first two cast to AndroidExtensionsBase and
 * delegate to findViewByIdCached, just as the last one does.
 */
package kotlinx.android.synthetic.main.layout_deposit_content

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_deposit_amount: TextView?
    get() {
        // Throws ClassCastException when this Activity's class does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_deposit_amount)
    }

public val Fragment.tv_deposit_amount: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_deposit_amount)
    }

public val Activity.tv_deposit_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_deposit_name)
    }

public val Fragment.tv_deposit_name: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_deposit_name)
    }

/**
 * This is the receiver-typed form, in which the base passes itself as owner.
 */
public val AndroidExtensionsBase.tv_deposit_amount: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tv_deposit_amount)

public val AndroidExtensionsBase.tv_deposit_name: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tv_deposit_name)
