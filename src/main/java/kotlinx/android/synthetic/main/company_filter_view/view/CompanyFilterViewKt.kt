/*
 * Exposes views of the filter layout as View extension properties. Each read calls findViewById on
 * the receiver with an id from the core module's R, so nothing is cached, and a missing id yields
 * null.
 */
package kotlinx.android.synthetic.main.company_filter_view.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.FilterSelectorView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public val View.filterSelectorView
  get() = findViewById<FilterSelectorView>(R.id.filterSelectorView)

public val View.tvAddress
  get() = findViewById<BltTextView>(R.id.tvAddress)

public val View.tv_clear_company
  get() = findViewById<BltTextView>(R.id.tv_clear_company)

/**
 * Typed as plain TextView, unlike its BltTextView siblings, so BltTextView-specific members are
 * not reachable through it.
 */
public val View.tv_company
  get() = findViewById<TextView>(R.id.tv_company)

public val View.tv_company_nearby
  get() = findViewById<BltTextView>(R.id.tv_company_nearby)

public val View.tv_nearby
  get() = findViewById<TextView>(R.id.tv_nearby)

public val View.tv_transportation
  get() = findViewById<BltTextView>(R.id.tv_transportation)
