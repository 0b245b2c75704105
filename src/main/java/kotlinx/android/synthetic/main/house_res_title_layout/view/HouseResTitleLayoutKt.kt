/*
 * View extension properties for the same nine ids as the house_res_title_layout getters on
 * Activity, Fragment and AndroidExtensionsBase. Each one looks its widget up with plain
 * findViewById on the receiver, with no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.house_res_title_layout.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLRelativeLayout
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Call on a view whose subtree holds the layout. Each read searches again, returns null if the id
 * is absent, and throws if the view found is not a ConstraintLayout.
 */
public val View.cl_menu: ConstraintLayout?
    get() = findViewById(R.id.cl_menu) as ConstraintLayout?

public val View.iv_search_delete: ImageView?
    get() = findViewById(R.id.iv_search_delete) as ImageView?

public val View.house_search: TextView?
    get() = findViewById(R.id.house_search) as TextView?

public val View.ivSwitchListMap: IconFontView?
    get() = findViewById(R.id.ivSwitchListMap) as IconFontView?

public val View.search_box_layout: BLRelativeLayout?
    get() = findViewById(R.id.search_box_layout) as BLRelativeLayout?

public val View.to_home_page_ll: ImageView?
    get() = findViewById(R.id.to_home_page_ll) as ImageView?

public val View.to_message_ll: FrameLayout?
    get() = findViewById(R.id.to_message_ll) as FrameLayout?

public val View.tv_unreadMessage: TextView?
    get() = findViewById(R.id.tv_unreadMessage) as TextView?

public val View.view_title: ConstraintLayout?
    get() = findViewById(R.id.view_title) as ConstraintLayout?
