/*
 * Reads the same four views from any View receiver. It makes a plain findViewById call on every
 * access and does not use AndroidExtensionsBase or findViewByIdCached.
 */
package kotlinx.android.synthetic.main.rent_term_choose.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.lease_rent_term_ll
    get() = findViewById<LinearLayout>(R.id.lease_rent_term_ll)

public val View.lease_rent_term_tv
    get() = findViewById<TextView>(R.id.lease_rent_term_tv)

public val View.lease_start_date_ll
    get() = findViewById<LinearLayout>(R.id.lease_start_date_ll)

public val View.lease_start_date_tv
    get() = findViewById<TextView>(R.id.lease_start_date_tv)
