/*
 * Gives any View typed shortcuts to the widgets of the location filter popup. Each getter calls
 * findViewById with an id from the core module's R. Nothing is cached, so every read searches the
 * view and its children again. A read returns null when the id is not found under that view, so
 * call these on the popup's root or on an ancestor of the widget.
 */
package kotlinx.android.synthetic.main.filter_popup_location.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.ui.AreaFilterView
import com.bradevik.elvalio.coremodule.filter.ui.CompanyFilterView
import com.bradevik.elvalio.coremodule.filter.ui.NearbyFilterView
import com.bradevik.elvalio.coremodule.filter.ui.SubwayFilterView

public val View.areaFilterView
    get() = findViewById<AreaFilterView>(R.id.areaFilterView)

public val View.companyFilterView
    get() = findViewById<CompanyFilterView>(R.id.companyFilterView)

public val View.llFilterContent
    get() = findViewById<LinearLayout>(R.id.llFilterContent)

public val View.llSel
    get() = findViewById<LinearLayout>(R.id.llSel)

public val View.nearbyFilterView
    get() = findViewById<NearbyFilterView>(R.id.nearbyFilterView)

public val View.rbArea
    get() = findViewById<RadioButton>(R.id.rbArea)

public val View.rbCompany
    get() = findViewById<RadioButton>(R.id.rbCompany)

public val View.rbMetro
    get() = findViewById<RadioButton>(R.id.rbMetro)

public val View.rbNearby
    get() = findViewById<RadioButton>(R.id.rbNearby)

public val View.rgSelect
    get() = findViewById<RadioGroup>(R.id.rgSelect)

public val View.rvSelected
    get() = findViewById<RecyclerView>(R.id.rvSelected)

public val View.subwayFilterView
    get() = findViewById<SubwayFilterView>(R.id.subwayFilterView)

/**
 * tvClean is read as BltTextView, while tvConfirm below uses BLTextView, which is a different
 * class; each type argument must match the widget the layout inflates for that id.
 */
public val View.tvClean
    get() = findViewById<BltTextView>(R.id.tvClean)

public val View.tvConfirm
    get() = findViewById<BLTextView>(R.id.tvConfirm)

public val View.tvSelNum
    get() = findViewById<TextView>(R.id.tvSelNum)
