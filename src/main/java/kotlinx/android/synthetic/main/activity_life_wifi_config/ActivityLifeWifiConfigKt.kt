/*
 * Exposes the wifi config screen's button and toolbar on Activity, Fragment and
 * AndroidExtensionsBase receivers, resolving ids through the life module's R. Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase, so the receiver must implement it
 * or the read throws ClassCastException. They then delegate to findViewByIdCached, passing that
 * object as both receiver and argument.
 */
package kotlinx.android.synthetic.main.activity_life_wifi_config

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.bt_wifi_config: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_wifi_config)
    }

public val Fragment.bt_wifi_config: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_wifi_config)
    }

public val AndroidExtensionsBase.bt_wifi_config: android.widget.Button
    get() = findViewByIdCached(this, R.id.bt_wifi_config)

/**
 * Shares its name with tool_bar in the activity_life_wifi package, so importing both into one file
 * makes the name ambiguous.
 */
public val Activity.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)
