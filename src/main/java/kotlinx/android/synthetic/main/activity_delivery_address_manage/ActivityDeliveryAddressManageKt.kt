/*
 * Exposes the activity_delivery_address_manage views as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each Activity or Fragment getter casts itself to
 * AndroidExtensionsBase and makes the same e call as the matching AndroidExtensionsBase getter,
 * then casts the view to its widget type. Nothing is stored in these properties, so every access
 * repeats the call.
 */
package kotlinx.android.synthetic.main.activity_delivery_address_manage

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

// Views are looked up through the extension base's cached lookup.
public val Activity.bt_add_address: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_add_address) as Button
    }

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here, even if
 * its view contains bt_add_address.
 */
public val Fragment.bt_add_address: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bt_add_address) as Button
    }

public val Activity.rv_address: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_address) as RecyclerView
    }

public val Fragment.rv_address: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_address) as RecyclerView
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar
    }

public val AndroidExtensionsBase.bt_add_address: Button
    get() = e(this, R.id.bt_add_address) as Button

public val AndroidExtensionsBase.rv_address: RecyclerView
    get() = e(this, R.id.rv_address) as RecyclerView

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar
