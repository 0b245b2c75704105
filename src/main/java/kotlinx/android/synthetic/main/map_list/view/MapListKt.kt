/*
 * Finds mListView under any View with findViewById, searching again on every read.
 */
package kotlinx.android.synthetic.main.map_list.view

import com.bradevik.elvalio.housemodule.R

public val android.view.View.mListView: android.widget.ListView get() = findViewById(R.id.mListView)
