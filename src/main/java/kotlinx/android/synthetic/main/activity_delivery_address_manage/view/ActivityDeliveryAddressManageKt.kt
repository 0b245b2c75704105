/*
 * These are View-receiver versions of the same three properties. Each runs findViewById on the
 * receiver and its descendants, so the receiver must contain the inflated layout.
 */
package kotlinx.android.synthetic.main.activity_delivery_address_manage.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val View.bt_add_address: Button
    get() = findViewById(R.id.bt_add_address)

public val View.rv_address: RecyclerView
    get() = findViewById(R.id.rv_address)

public val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)
