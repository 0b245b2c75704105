/*
 * Reads the dialog's two FrameLayouts from any View through findViewById, which searches that
 * view's subtree again on each access.
 */
package kotlinx.android.synthetic.main.dialog_video_house_detail_filter.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.housemodule.R

val View.flRootView: FrameLayout
    get() = findViewById(R.id.flRootView)

val View.flFilterContainer: FrameLayout
    get() = findViewById(R.id.flFilterContainer)
