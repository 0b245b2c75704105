/*
 * Looks up the same seven view ids as the Activity and Fragment accessors, but inside an arbitrary
 * View. Each getter calls findViewById on the receiver on every read, so the result is null when
 * the id is absent from that View's subtree. Nothing is cached.
 */
package kotlinx.android.synthetic.main.address_choice.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import com.amap.api.maps.MapView
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

public val View.mapView: MapView?
    get() = findViewById(R.id.mapView)

public val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar)

public val View.tvCityName: MediumBoldTextView?
    get() = findViewById(R.id.tvCityName)

public val View.bltTvLocated: BltTextView?
    get() = findViewById(R.id.bltTvLocated)

public val View.llCity: LinearLayout?
    get() = findViewById(R.id.llCity)

public val View.mListView: ListView?
    get() = findViewById(R.id.mListView)

public val View.etSearch: ClearEditText?
    get() = findViewById(R.id.etSearch)
