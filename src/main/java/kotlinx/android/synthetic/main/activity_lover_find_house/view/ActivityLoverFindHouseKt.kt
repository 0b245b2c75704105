/*
 * Reads the same screen's widgets from any View by calling findViewById on it, which searches that
 * view and its descendants again on every access. The widget type is inferred from the declared
 * property type. A view of another type therefore throws ClassCastException, and a missing id
 * fails when the null result meets the non-null property type.
 */
package kotlinx.android.synthetic.main.activity_lover_find_house.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val View.flFilterContainer: FrameLayout
    get() = findViewById(R.id.flFilterContainer)

public val View.icFilter: IconFontView
    get() = findViewById(R.id.icFilter)

public val View.llAddress: BLLinearLayout
    get() = findViewById(R.id.llAddress)

public val View.llMyAddress: BLLinearLayout
    get() = findViewById(R.id.llMyAddress)

public val View.refreshlayout: BltRefreshLayout
    get() = findViewById(R.id.refreshlayout)

public val View.rvRec: RecyclerView
    get() = findViewById(R.id.rvRec)

public val View.toolBar: SimpleToolbar
    get() = findViewById(R.id.toolBar)

public val View.tvAddress: BltTextView
    get() = findViewById(R.id.tvAddress)

public val View.tvFilter: BltTextView
    get() = findViewById(R.id.tvFilter)

public val View.tvMyAddress: BltTextView
    get() = findViewById(R.id.tvMyAddress)

public val View.tvRecTitle: TextView
    get() = findViewById(R.id.tvRecTitle)

/**
 * Called on a view whose own id is viewSpace, findViewById returns that view itself.
 */
public val View.viewSpace: View
    get() = findViewById(R.id.viewSpace)
