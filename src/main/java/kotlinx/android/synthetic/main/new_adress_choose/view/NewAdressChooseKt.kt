/*
 * Gives the same five ids as typed properties on any View, for code that holds an inflated view
 * rather than its host. Each getter calls findViewById, which searches the receiver and its
 * descendants and returns null when nothing matches; the non-null cast then throws.
 */
package kotlinx.android.synthetic.main.new_adress_choose.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public inline val View.tool_bar: SimpleToolbar
    get() = findViewById(R.id.tool_bar) as SimpleToolbar

public inline val View.etSearch: EditText
    get() = findViewById(R.id.etSearch) as EditText

public inline val View.llCity: LinearLayout
    get() = findViewById(R.id.llCity) as LinearLayout

public inline val View.tvCityName: FixTextView
    get() = findViewById(R.id.tvCityName) as FixTextView

public inline val View.recycler: RecyclerView
    get() = findViewById(R.id.recycler) as RecyclerView
