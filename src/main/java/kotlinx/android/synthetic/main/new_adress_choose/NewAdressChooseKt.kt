/*
 * Exposes five views of one screen's layout (tool_bar, etSearch, llCity, tvCityName and recycler)
 * as typed extension properties, each declared three times: on Activity, on Fragment and on
 * AndroidExtensionsBase. Every getter hands an AndroidExtensionsBase and an id from the house
 * module's R class to e, then casts what comes back to the declared widget type. The Activity and
 * Fragment forms first cast this, so the host must implement AndroidExtensionsBase. Because the
 * properties are inline, each read repeats the call at the use site.
 */
package kotlinx.android.synthetic.main.new_adress_choose

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public inline val Activity.tool_bar: SimpleToolbar
    get() {
        // Unchecked cast: an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here.
        val base = this as AndroidExtensionsBase
        // The non-null cast throws if e yields null or a view of another class.
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public inline val Fragment.tool_bar: SimpleToolbar
    get() {
        // Fragments follow the same rule as Activities and must implement AndroidExtensionsBase
        // themselves.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

/**
 * No cast of this is needed here, but the result cast still applies.
 */
public inline val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

public inline val Activity.etSearch: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etSearch) as EditText
    }

public inline val Fragment.etSearch: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etSearch) as EditText
    }

public inline val AndroidExtensionsBase.etSearch: EditText
    get() = e(this, R.id.etSearch) as EditText

public inline val Activity.llCity: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCity) as LinearLayout
    }

public inline val Fragment.llCity: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCity) as LinearLayout
    }

public inline val AndroidExtensionsBase.llCity: LinearLayout
    get() = e(this, R.id.llCity) as LinearLayout

public inline val Activity.tvCityName: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCityName) as FixTextView
    }

public inline val Fragment.tvCityName: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCityName) as FixTextView
    }

public inline val AndroidExtensionsBase.tvCityName: FixTextView
    get() = e(this, R.id.tvCityName) as FixTextView

public inline val Activity.recycler: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.recycler) as RecyclerView
    }

public inline val Fragment.recycler: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.recycler) as RecyclerView
    }

public inline val AndroidExtensionsBase.recycler: RecyclerView
    get() = e(this, R.id.recycler) as RecyclerView
