/*
 * Provides plain View getters for tvTabText and viewIndicator. Each read calls findViewById over
 * the receiver's subtree and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_tab_new.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.wishlistmodule.R

public val View.tvTabText: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tvTabText)
public val View.viewIndicator: ImageView?
    get() = findViewById<ImageView>(R.id.viewIndicator)
