/*
 * Gives any View shorthand properties for the ten capture layout ids, for code that holds a View
 * rather than an Activity or Fragment. Each getter calls findViewById on the receiver, searching
 * it and its descendants again on every read, with nothing cached and no AndroidExtensionsBase
 * involved. A missing id yields null, and the undeclared platform type leaves that null unchecked
 * until the view is used.
 */
package kotlinx.android.synthetic.main.activity_capture.view

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.capture_container
    get() = findViewById<RelativeLayout>(R.id.capture_container)

public val View.capture_crop_view
    get() = findViewById<RelativeLayout>(R.id.capture_crop_view)

public val View.capture_mask_bottom
    get() = findViewById<ImageView>(R.id.capture_mask_bottom)

public val View.capture_mask_left
    get() = findViewById<ImageView>(R.id.capture_mask_left)

public val View.capture_mask_right
    get() = findViewById<ImageView>(R.id.capture_mask_right)

public val View.capture_mask_top
    get() = findViewById<ImageView>(R.id.capture_mask_top)

public val View.capture_preview
    get() = findViewById<SurfaceView>(R.id.capture_preview)

public val View.capture_scan_line
    get() = findViewById<ImageView>(R.id.capture_scan_line)

public val View.layout_parent
    get() = findViewById<RelativeLayout>(R.id.layout_parent)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
