/*
 * Plain View shortcuts to the four photo preview ids of the lifemodule R, with no base-class
 * requirement and no caching. Each read searches the receiver's subtree again, and a missing id
 * throws because the non-null type forces a check.
 */
package kotlinx.android.synthetic.main.activity_preview_photo.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

val View.rvPhoto: RecyclerView
    get() = findViewById<RecyclerView>(R.id.rvPhoto)

val View.tvConfirm: BltTextView
    get() = findViewById<BltTextView>(R.id.tvConfirm)

val View.toolBar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.toolBar)

val View.vpPhoto: ViewPager
    get() = findViewById<ViewPager>(R.id.vpPhoto)
