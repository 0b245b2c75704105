/*
 * Offers the four detail widgets on any View through findViewById, and the search runs again on
 * every read. rvRecords and toolbar match the names in the record view package, so importing both
 * packages causes a clash unless one is aliased.
 */
package kotlinx.android.synthetic.main.activity_find_nearby_agents_record_detail.view

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.llContainer: LinearLayout
    get() = findViewById(R.id.llContainer)

public val View.rvRecords: RecyclerView
    get() = findViewById(R.id.rvRecords)

public val View.text1: MediumBoldTextView
    get() = findViewById(R.id.text1)

public val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)
