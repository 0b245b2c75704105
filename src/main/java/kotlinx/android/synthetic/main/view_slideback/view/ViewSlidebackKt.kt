/*
 * Finds the SlideBackView with this id under the receiver View, or returns null.
 */
package kotlinx.android.synthetic.main.view_slideback.view

import android.view.View
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.swipeback.SlideBackView

public fun View.findSlideBackView(): SlideBackView? = findViewById(R.id.slideBackView)
