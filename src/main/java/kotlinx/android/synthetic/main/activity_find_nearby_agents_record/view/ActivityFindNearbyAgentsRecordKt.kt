/*
 * Adds rvRecords and toolbar to any View; each read runs findViewById on that view with a
 * housemodule id and stores nothing.
 */
package kotlinx.android.synthetic.main.activity_find_nearby_agents_record.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.rvRecords: RecyclerView
    get() = findViewById(R.id.rvRecords)

public val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)
