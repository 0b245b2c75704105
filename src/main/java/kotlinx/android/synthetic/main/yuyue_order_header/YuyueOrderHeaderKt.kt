/*
 * Supplies lookups of four header views, two buttons and two text views, with ids from the
 * wishlist module, on Activity, Fragment and AndroidExtensionsBase receivers. The Activity and
 * Fragment variants cast their receiver and then make the same call as the AndroidExtensionsBase
 * variants, so each id resolves through findViewByIdCached. Results are nullable, so callers must
 * handle a layout that lacks the id.
 */
package kotlinx.android.synthetic.main.yuyue_order_header

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

public val Activity.btn_find_house: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_find_house)

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast fail with
 * ClassCastException at the first read, not at compile time.
 */
public val Fragment.btn_find_house: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_find_house)

public val Activity.btn_yuekan_detail: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_yuekan_detail)

public val Fragment.btn_yuekan_detail: Button?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.btn_yuekan_detail)

public val Activity.tv_nearby_similar_house: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_nearby_similar_house)

public val Fragment.tv_nearby_similar_house: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_nearby_similar_house)

public val Activity.tv_yuyue_success_tip: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_yuyue_success_tip)

public val Fragment.tv_yuyue_success_tip: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.tv_yuyue_success_tip)

/**
 * As an extension on the interface itself, this needs no cast and applies to any implementing
 * holder.
 */
public val AndroidExtensionsBase.btn_find_house: Button?
    get() = findViewByIdCached<Button>(this, R.id.btn_find_house)

public val AndroidExtensionsBase.btn_yuekan_detail: Button?
    get() = findViewByIdCached<Button>(this, R.id.btn_yuekan_detail)

public val AndroidExtensionsBase.tv_nearby_similar_house: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tv_nearby_similar_house)

public val AndroidExtensionsBase.tv_yuyue_success_tip: TextView?
    get() = findViewByIdCached<TextView>(this, R.id.tv_yuyue_success_tip)
