/*
 * Exposes fifteen views of a layout as read-only extension properties, grouped in three parallel
 * sets for Activity, Fragment and AndroidExtensionsBase receivers. All three sets use the same ids
 * and types. Every getter ends in findViewByIdCached from AndroidExtensionsBase, passing the
 * receiver itself as the first argument and an id from the core module's R class. The Activity and
 * Fragment sets first cast the receiver to AndroidExtensionsBase. They therefore work only on
 * activities and fragments that are also that type; any other receiver throws ClassCastException
 * on its first property read. The returned view is typed by the property, so a view of a different
 * class under an id also fails at the read.
 */
package kotlinx.android.synthetic.main.house_filter_layout2

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

/**
 * The Activity set starts here. The explicit cast is what gives an Activity access to
 * findViewByIdCached, and the same cast is repeated in all fifteen Activity getters down to
 * iv_house_filter_rent.
 */
public val Activity.ll_sort: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_sort)

public val Activity.tv_house_filter_house_type: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_house_type)

public val Activity.tv_house_filter_location: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_location)

public val Activity.tv_house_filter_more: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_more)

public val Activity.tv_house_filter_rent: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_rent)

/**
 * Unlike the four other tv_ properties, tv_house_filter_sort is typed IconFontView rather than
 * MediumBoldTextView. The View-receiver getters in house_filter_layout map this same id to a plain
 * TextView.
 */
public val Activity.tv_house_filter_sort: IconFontView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_sort)

public val Activity.house_filter_house_type: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_house_type)

public val Activity.house_filter_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_layout)

public val Activity.house_filter_location: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_location)

public val Activity.house_filter_more: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_more)

public val Activity.house_filter_rent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_rent)

/**
 * Only house_type, location, more and rent have iv_ image properties; sort has a tv_ view here but
 * no iv_ entry.
 */
public val Activity.iv_house_filter_house_type: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_house_type)

public val Activity.iv_house_filter_location: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_location)

public val Activity.iv_house_filter_more: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_more)

public val Activity.iv_house_filter_rent: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_rent)

/**
 * The Fragment set mirrors the Activity set id for id and type for type. It differs only in
 * passing the fragment as the receiver argument to findViewByIdCached. A fragment that is not an
 * AndroidExtensionsBase throws on the cast.
 */
public val Fragment.ll_sort: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_sort)

public val Fragment.tv_house_filter_house_type: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_house_type)

public val Fragment.tv_house_filter_location: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_location)

public val Fragment.tv_house_filter_more: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_more)

public val Fragment.tv_house_filter_rent: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_rent)

public val Fragment.tv_house_filter_sort: IconFontView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_house_filter_sort)

public val Fragment.house_filter_house_type: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_house_type)

public val Fragment.house_filter_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_layout)

public val Fragment.house_filter_location: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_location)

public val Fragment.house_filter_more: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_more)

public val Fragment.house_filter_rent: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.house_filter_rent)

public val Fragment.iv_house_filter_house_type: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_house_type)

public val Fragment.iv_house_filter_location: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_location)

public val Fragment.iv_house_filter_more: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_more)

public val Fragment.iv_house_filter_rent: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_house_filter_rent)

/**
 * AndroidExtensionsBase receivers call findViewByIdCached directly, with no cast, so code holding
 * that static type skips the runtime type check. These getters repeat the same fifteen ids and
 * types, so changing one property's id or type means changing it in all three sets to keep them in
 * step.
 */
public val AndroidExtensionsBase.ll_sort: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_sort)

public val AndroidExtensionsBase.tv_house_filter_house_type: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_house_filter_house_type)

public val AndroidExtensionsBase.tv_house_filter_location: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_house_filter_location)

public val AndroidExtensionsBase.tv_house_filter_more: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_house_filter_more)

public val AndroidExtensionsBase.tv_house_filter_rent: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tv_house_filter_rent)

public val AndroidExtensionsBase.tv_house_filter_sort: IconFontView
    get() = findViewByIdCached(this, R.id.tv_house_filter_sort)

public val AndroidExtensionsBase.house_filter_house_type: LinearLayout
    get() = findViewByIdCached(this, R.id.house_filter_house_type)

public val AndroidExtensionsBase.house_filter_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.house_filter_layout)

public val AndroidExtensionsBase.house_filter_location: LinearLayout
    get() = findViewByIdCached(this, R.id.house_filter_location)

public val AndroidExtensionsBase.house_filter_more: LinearLayout
    get() = findViewByIdCached(this, R.id.house_filter_more)

public val AndroidExtensionsBase.house_filter_rent: LinearLayout
    get() = findViewByIdCached(this, R.id.house_filter_rent)

public val AndroidExtensionsBase.iv_house_filter_house_type: ImageView
    get() = findViewByIdCached(this, R.id.iv_house_filter_house_type)

public val AndroidExtensionsBase.iv_house_filter_location: ImageView
    get() = findViewByIdCached(this, R.id.iv_house_filter_location)

public val AndroidExtensionsBase.iv_house_filter_more: ImageView
    get() = findViewByIdCached(this, R.id.iv_house_filter_more)

/**
 * This is the last of the three iv_house_filter_rent getters. Adding a view to the layout means
 * adding one property to each of the three receiver sets above.
 */
public val AndroidExtensionsBase.iv_house_filter_rent: ImageView
    get() = findViewByIdCached(this, R.id.iv_house_filter_rent)
