/*
 * Plain View counterparts of the smart device accessors. Each read runs findViewById on the
 * receiver's subtree with no caching and gives null when the id is missing.
 */
@file:JvmName("SmartDeviceKt")

package kotlinx.android.synthetic.main.smart_device.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.bltTvSmartDoorLock
    get() = findViewById<BltTextView>(R.id.bltTvSmartDoorLock)

public val View.bltTvSmartMeter
    get() = findViewById<BltTextView>(R.id.bltTvSmartMeter)

public val View.llContainer
    get() = findViewById<LinearLayout>(R.id.llContainer)

/**
 * The SimpleToolbar type is only asserted, never checked here, so a view of another class surfaces
 * as a cast failure at the use site.
 */
public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
