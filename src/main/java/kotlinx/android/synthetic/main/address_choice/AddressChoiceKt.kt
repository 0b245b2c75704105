/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to seven
 * view ids from the imported R class. Every getter ends in the receiver's e(base, id) call, so the
 * Activity and Fragment getters first cast themselves to AndroidExtensionsBase. Nothing is stored
 * in this file, and each property read calls e again.
 */
package kotlinx.android.synthetic.main.address_choice

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.amap.api.maps.MapView
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public val Activity.mapView: MapView?
    get() {
        // An Activity that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException instead of returning null. Every Activity and Fragment getter below
        // has the same precondition.
        val base = this as AndroidExtensionsBase
        // The receiver is both the object e is called on and its first argument, as in the
        // AndroidExtensionsBase getters further down, which pass this.
        return base.e(base, R.id.mapView)
    }

public val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Activity.tvCityName: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCityName)
    }

public val Activity.bltTvLocated: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvLocated)
    }

public val Activity.llCity: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCity)
    }

public val Activity.mListView: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mListView)
    }

public val Activity.etSearch: ClearEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etSearch)
    }

/**
 * The Fragment getters repeat the Activity ones with the same ids and the same cast precondition.
 * The nullable type means callers must handle a null result.
 */
public val Fragment.mapView: MapView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mapView)
    }

public val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Fragment.tvCityName: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCityName)
    }

public val Fragment.bltTvLocated: BltTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvLocated)
    }

public val Fragment.llCity: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llCity)
    }

public val Fragment.mListView: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mListView)
    }

public val Fragment.etSearch: ClearEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etSearch)
    }

/**
 * Receivers that are already AndroidExtensionsBase skip the cast and call e with themselves
 * directly.
 */
public val AndroidExtensionsBase.mapView: MapView?
    get() = e(this, R.id.mapView)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar)

public val AndroidExtensionsBase.tvCityName: MediumBoldTextView?
    get() = e(this, R.id.tvCityName)

public val AndroidExtensionsBase.bltTvLocated: BltTextView?
    get() = e(this, R.id.bltTvLocated)

public val AndroidExtensionsBase.llCity: LinearLayout?
    get() = e(this, R.id.llCity)

public val AndroidExtensionsBase.mListView: ListView?
    get() = e(this, R.id.mListView)

public val AndroidExtensionsBase.etSearch: ClearEditText?
    get() = e(this, R.id.etSearch)
