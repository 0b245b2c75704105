/*
 * Gives the same six ids as extension properties on any View. Code that holds a layout root,
 * rather than an Activity or Fragment, can reach them without AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_life_wifi.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Plain View.findViewById searches this view and its descendants on every read; nothing is kept
 * between reads.
 */
public val View.bt_next_step: android.widget.Button
    get() = findViewById(R.id.bt_next_step)

public val View.et_wifi_password: android.widget.EditText
    get() = findViewById(R.id.et_wifi_password)

public val View.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = findViewById(R.id.tool_bar)

public val View.tvTips: android.widget.TextView
    get() = findViewById(R.id.tvTips)

public val View.tv_wifi_name: android.widget.TextView
    get() = findViewById(R.id.tv_wifi_name)

public val View.tv_wifi_setname: android.widget.TextView
    get() = findViewById(R.id.tv_wifi_setname)
