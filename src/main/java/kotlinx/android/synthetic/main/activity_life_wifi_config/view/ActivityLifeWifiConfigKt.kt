/*
 * View-receiver versions of the config screen's two ids; each read is a fresh findViewById over
 * the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.activity_life_wifi_config.view

import android.view.View
import android.widget.Button
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.bt_wifi_config: android.widget.Button
    get() = findViewById(R.id.bt_wifi_config)

public val View.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = findViewById(R.id.tool_bar)
