/*
 * Exposes each view of the address selector layout as a typed property, defined three times per
 * id: on AndroidExtensionsBase directly, and on Activity and Fragment receivers that are cast to
 * it first. Every getter ends in the same findViewByIdCached call, with the receiver passed as
 * both the caller and the owner argument, so the three variants of one property share one owner
 * and id. Ids come from com.peldeza.elvalio.R, so the layout must belong to that module's
 * resources.
 */
package kotlinx.android.synthetic.main.address_selector

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import chihane.jdaddressselector.widget.UninterceptableListView
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.

val AndroidExtensionsBase.indicator: View
    get() = findViewByIdCached(this, R.id.indicator)

val Activity.indicator: View
    get() {
        // This is a plain as cast. If this Activity does not implement AndroidExtensionsBase, the
        // getter throws ClassCastException before any view lookup takes place.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.indicator)
    }

/**
 * The Fragment variant mirrors the Activity one and differs only in its receiver type. The
 * concrete Fragment class therefore needs the same interface.
 */
val Fragment.indicator: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.indicator)
    }



val AndroidExtensionsBase.layout_tab: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_tab)

val Activity.layout_tab: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_tab)
    }

val Fragment.layout_tab: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_tab)
    }



/**
 * The property is typed as UninterceptableListView, so the id must name that widget class in the
 * layout. The findViewByIdCached call returns no explicit cast, so its result type comes from this
 * declared property type.
 */
val AndroidExtensionsBase.listView: UninterceptableListView
    get() = findViewByIdCached(this, R.id.listView)

val Activity.listView: UninterceptableListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.listView)
    }

val Fragment.listView: UninterceptableListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.listView)
    }



val AndroidExtensionsBase.progressBar: ProgressBar
    get() = findViewByIdCached(this, R.id.progressBar)

val Activity.progressBar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.progressBar)
    }

val Fragment.progressBar: ProgressBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.progressBar)
    }



/**
 * The four TextView properties for city, county, province and street follow the same
 * three-receiver pattern. Adding an id means adding all three variants, so that Activity, Fragment
 * and base access stay in step.
 */
val AndroidExtensionsBase.textViewCity: TextView
    get() = findViewByIdCached(this, R.id.textViewCity)

val Activity.textViewCity: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewCity)
    }

val Fragment.textViewCity: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewCity)
    }



val AndroidExtensionsBase.textViewCounty: TextView
    get() = findViewByIdCached(this, R.id.textViewCounty)

val Activity.textViewCounty: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewCounty)
    }

val Fragment.textViewCounty: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewCounty)
    }



val AndroidExtensionsBase.textViewProvince: TextView
    get() = findViewByIdCached(this, R.id.textViewProvince)

val Activity.textViewProvince: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewProvince)
    }

val Fragment.textViewProvince: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewProvince)
    }



val AndroidExtensionsBase.textViewStreet: TextView
    get() = findViewByIdCached(this, R.id.textViewStreet)

val Activity.textViewStreet: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewStreet)
    }

/**
 * This is the last Fragment variant. Like the others, it reads the view through the Fragment
 * itself cast to the base interface, not through a separately held root view.
 */
val Fragment.textViewStreet: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.textViewStreet)
    }
