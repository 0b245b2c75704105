/*
 * Gives the same seven preview views as extension properties on any View. Each one calls
 * findViewById on every read, which searches that view and its descendants. There is no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.pick_activty_preview_photo.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bradevik.elvalio.coremodule.R

val View.imageVp: ViewPager
    get() {
        // The ViewPager type comes from the property's declared type through findViewById's
        // generic parameter, not from an explicit cast.
        return findViewById(R.id.image_vp)
    }

val View.llBack: LinearLayout
    get() {
        return findViewById(R.id.llBack)
    }

val View.llDelete: RelativeLayout
    get() {
        return findViewById(R.id.llDelete)
    }

val View.previewTitleBar: FrameLayout
    get() {
        return findViewById(R.id.preview_title_bar)
    }

val View.tvCurrent: TextView
    get() {
        return findViewById(R.id.tvCurrent)
    }

val View.tvTotal: TextView
    get() {
        return findViewById(R.id.tvTotal)
    }

val View.tvSetMainImage: TextView
    get() {
        return findViewById(R.id.tv_set_main_image)
    }
