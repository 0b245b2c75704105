/*
 * Gives any View seven typed properties, each a findViewById call for one R.id constant from the
 * lifemodule R class. Each call searches that view and its descendants and yields null when
 * nothing in that subtree has the id.
 */
package kotlinx.android.synthetic.main.activity_other_supplementary_agreement.view

import android.view.View
import android.widget.LinearLayout
import com.noober.background.view.BLEditText
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

/**
 * Nothing is cached, so every read walks the view subtree again.
 */
public val View.bltTvConfirm: BLTextView?
    get() = findViewById<com.noober.background.view.BLTextView>(R.id.bltTvConfirm)

public val View.etLandlord: BLEditText?
    get() = findViewById<com.noober.background.view.BLEditText>(R.id.etLandlord)

public val View.etToker: BLEditText?
    get() = findViewById<com.noober.background.view.BLEditText>(R.id.etToker)

/**
 * These properties work on any view, such as an inflated root or an item view. Called on a view
 * outside the layout's hierarchy, they return null rather than throwing.
 */
public val View.llOthers: LinearLayout?
    get() = findViewById<android.widget.LinearLayout>(R.id.llOthers)

public val View.llOthersPromise: BLLinearLayout?
    get() = findViewById<com.noober.background.view.BLLinearLayout>(R.id.llOthersPromise)

public val View.rvLandlordSections: NoScrollRecyclerView?
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView>(R.id.rvLandlordSections)

public val View.rvTokerSections: NoScrollRecyclerView?
    get() = findViewById<com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView>(R.id.rvTokerSections)
