/*
 * View-receiver counterparts of the activity_main accessors, each searching the receiver's subtree
 * by id and returning null if absent.
 */
package kotlinx.android.synthetic.main.activity_main.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.coremodule.R

public val View.contentFl: FrameLayout?
    get() = findViewById(R.id.content_fl)

public val View.viewDivider: View?
    get() = findViewById(R.id.viewDivider)
