/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the gallery
 * pager, the picture count text and the toolbar of one layout, with ids taken from the house
 * module's R. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase. They
 * then pass it as both the receiver and the first argument of findViewByIdCached, which is the
 * same call the AndroidExtensionsBase getters make directly.
 */
package kotlinx.android.synthetic.main.activity_show_big_image

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.GalleryViewPager

val Activity.house_photo_viewpager: GalleryViewPager
    get() {
        // The cast is a precondition: an Activity that does not implement AndroidExtensionsBase
        // makes this getter throw ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<GalleryViewPager>(base, R.id.house_photo_viewpager)
    }

val Fragment.house_photo_viewpager: GalleryViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<GalleryViewPager>(base, R.id.house_photo_viewpager)
    }

val Activity.house_pic_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.house_pic_count)
    }

val Fragment.house_pic_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.house_pic_count)
    }

val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

/**
 * Lets code that already holds an AndroidExtensionsBase skip the cast, passing this as the owner
 * argument.
 */
val AndroidExtensionsBase.house_photo_viewpager: GalleryViewPager
    get() = findViewByIdCached<GalleryViewPager>(this, R.id.house_photo_viewpager)

val AndroidExtensionsBase.house_pic_count: TextView
    get() = findViewByIdCached<TextView>(this, R.id.house_pic_count)

val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
