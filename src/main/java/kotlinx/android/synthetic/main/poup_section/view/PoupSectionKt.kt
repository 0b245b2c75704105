/*
 * Exposes children of this layout as extension properties on any View, so code holding the
 * inflated layout reads them by name instead of calling findViewById itself. Each getter runs a
 * new lookup on every access and nothing is cached, so code that reads a view often should keep it
 * in a local.
 */
package kotlinx.android.synthetic.main.poup_section.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Ids come from the core module's R. findViewById searches the receiver and its descendants, and
 * because the declared type is non-null, an id that is not found makes the access throw rather
 * than return null.
 */
public val View.filter_clean: BltTextView
    get() = findViewById(R.id.filter_clean)

public val View.filter_sure: Button
    get() = findViewById(R.id.filter_sure)

public val View.llFilterContent: LinearLayout
    get() = findViewById(R.id.llFilterContent)

public val View.ll_container: LinearLayout
    get() = findViewById(R.id.ll_container)

public val View.ll_sel: LinearLayout
    get() = findViewById(R.id.ll_sel)

public val View.rb_area: RadioButton
    get() = findViewById(R.id.rb_area)

public val View.rb_company: RadioButton
    get() = findViewById(R.id.rb_company)

public val View.rb_metro: RadioButton
    get() = findViewById(R.id.rb_metro)

public val View.rg_select: RadioGroup
    get() = findViewById(R.id.rg_select)

/**
 * The lookup's type parameter is taken from the property type, so a view with this id that is not
 * a RecyclerView fails with a ClassCastException on access.
 */
public val View.rv_sel: RecyclerView
    get() = findViewById(R.id.rv_sel)

public val View.tv_sel_num: TextView
    get() = findViewById(R.id.tv_sel_num)

public val View.view_select_cover: View
    get() = findViewById(R.id.view_select_cover)
