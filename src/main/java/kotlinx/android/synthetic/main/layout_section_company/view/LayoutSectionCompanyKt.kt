/*
 * Typed shortcuts that find child views of the company section layout by id, on any View receiver.
 * Each getter calls findViewById on every read and keeps nothing, so store the result in a local
 * when it is used more than once.
 */
package kotlinx.android.synthetic.main.layout_section_company.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.FilterSelectorView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * If the id is absent, the null result cast to a non-null type throws, and a view of another class
 * throws ClassCastException.
 */
public val View.tvCompanyNearby: BltTextView
    get() = findViewById(R.id.tv_company_nearby) as BltTextView

public val View.tvAddress: BltTextView
    get() = findViewById(R.id.tv_address) as BltTextView

public val View.filterSelectorView: FilterSelectorView
    get() = findViewById(R.id.filterSelectorView) as FilterSelectorView

public val View.tvCompany: TextView
    get() = findViewById(R.id.tv_company) as TextView

public val View.tvTransportation: BltTextView
    get() = findViewById(R.id.tv_transportation) as BltTextView

public val View.tvClearCompany: BltTextView
    get() = findViewById(R.id.tv_clear_company) as BltTextView

public val View.tvNearby: TextView
    get() = findViewById(R.id.tv_nearby) as TextView
