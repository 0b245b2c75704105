/*
 * Lets any View find rv_configs and tool_bar among itself and its descendants, calling
 * findViewById with core module ids on every read.
 */
package kotlinx.android.synthetic.main.activity_envirment_config.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

public val View.rv_configs: RecyclerView
        get() = findViewById(R.id.rv_configs)
public val View.tool_bar: SimpleToolbar
        get() = findViewById(R.id.tool_bar)
