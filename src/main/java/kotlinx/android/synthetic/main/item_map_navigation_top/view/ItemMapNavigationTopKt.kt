/*
 * Gives any View its navigation divider and icon by id through findViewById. No
 * AndroidExtensionsBase receiver is required.
 */
package kotlinx.android.synthetic.main.item_map_navigation_top.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.housemodule.R

public val View.ivNavigationDivider: View
    inline get() = findViewById(R.id.ivNavigationDivider)

public val View.ivNavigationIcon: ImageView
    inline get() = findViewById(R.id.ivNavigationIcon)
