/*
 * Exposes the city picker's list and toolbar, under their snake_case ids, on Activity, Fragment
 * and AndroidExtensionsBase receivers. Every getter ends in a call to e with the receiver and id.
 * The Activity and Fragment versions first cast the receiver to AndroidExtensionsBase, which fails
 * at runtime for other classes.
 */
package kotlinx.android.synthetic.main.activity_find_mate_pick_city

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val Activity.rv_city_list: RecyclerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.rv_city_list)

public val Fragment.rv_city_list: RecyclerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.rv_city_list)

public val AndroidExtensionsBase.rv_city_list: RecyclerView
    inline get() = e(this, R.id.rv_city_list)

public val Activity.tool_bar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/**
 * Called directly on an AndroidExtensionsBase, so no cast is needed.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    inline get() = e(this, R.id.tool_bar)
