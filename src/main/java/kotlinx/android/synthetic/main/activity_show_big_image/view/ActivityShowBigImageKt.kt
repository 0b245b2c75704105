/*
 * Looks up the same three ids under a given View with findViewById rather than through an Activity
 * or Fragment, so each read searches again and the result depends on which View is the receiver.
 */
package kotlinx.android.synthetic.main.activity_show_big_image.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.GalleryViewPager

val View.house_photo_viewpager
    get() = findViewById<GalleryViewPager>(R.id.house_photo_viewpager)

val View.house_pic_count
    get() = findViewById<TextView>(R.id.house_pic_count)

val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
