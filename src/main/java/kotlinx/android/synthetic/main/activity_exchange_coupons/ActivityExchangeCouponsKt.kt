/*
 * Exposes the three activity_exchange_coupons views as extension properties on Activity, Fragment
 * and AndroidExtensionsBase, resolving ids through the minemodule R class. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase before calling findViewByIdCached, so
 * a receiver that does not implement it throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_exchange_coupons

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * Typed as the ClearEditText widget from the component module rather than a plain EditText.
 */
val Activity.et_coupons
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ClearEditText>(this, R.id.et_coupons)

val Fragment.et_coupons
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ClearEditText>(this, R.id.et_coupons)

val AndroidExtensionsBase.et_coupons
    get() = findViewByIdCached<ClearEditText>(this, R.id.et_coupons)
val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
/**
 * Returns a Button even though the id starts with tv_, because the type argument sets the result
 * type.
 */
val Activity.tv_commit
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.tv_commit)

val Fragment.tv_commit
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.tv_commit)

val AndroidExtensionsBase.tv_commit
    get() = findViewByIdCached<Button>(this, R.id.tv_commit)
