/*
 * Exposes one layout's child views as typed extension properties on any View, with ids from the
 * lifemodule resources. Each getter calls findViewById on the receiver and its descendants again
 * on every access, because nothing is cached, so code that reads a property repeatedly can hold
 * the result in a local.
 */
package kotlinx.android.synthetic.main.electric_pay_item.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.lifemodule.R

/**
 * A missing id yields null, which this platform-typed property passes on unchecked until the first
 * member call fails.
 */
public val View.tv_electric_detail
    get() = findViewById<TextView>(R.id.tv_electric_detail)

public val View.charge_content
    get() = findViewById<FlexboxLayout>(R.id.charge_content)

public val View.ammeter_status
    get() = findViewById<TextView>(R.id.ammeter_status)

public val View.electric_ll
    get() = findViewById<LinearLayout>(R.id.electric_ll)

public val View.tv_fifty_tag
    get() = findViewById<TextView>(R.id.tv_fifty_tag)

public val View.current_value
    get() = findViewById<TextView>(R.id.current_value)

public val View.refresh_tv
    get() = findViewById<TextView>(R.id.refresh_tv)

public val View.refreshTime_tv
    get() = findViewById<TextView>(R.id.refreshTime_tv)

public val View.tv_twenty_tag
    get() = findViewById<TextView>(R.id.tv_twenty_tag)

public val View.tv_configure_wifi
    get() = findViewById<TextView>(R.id.tv_configure_wifi)

public val View.tv_rest_electric
    get() = findViewById<TextView>(R.id.tv_rest_electric)

public val View.et_electric_charge
    get() = findViewById<EditText>(R.id.et_electric_charge)

public val View.tv_hundred_tag
    get() = findViewById<TextView>(R.id.tv_hundred_tag)
