/*
 * Exposes three views of a layout as properties on any View; each getter calls findViewById on the
 * receiver, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.activity_shanghai_check_info_detail.view

import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val View.iv_pic
    get() = findViewById<ImageView>(R.id.iv_pic)

val View.scroll_view
    get() = findViewById<NestedScrollView>(R.id.scroll_view)

val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)
