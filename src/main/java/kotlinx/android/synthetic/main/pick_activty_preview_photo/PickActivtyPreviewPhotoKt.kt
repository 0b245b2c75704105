/*
 * Exposes the seven views of the photo preview layout as extension properties, each for three
 * receivers: Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase and then make the same e call as the third form, so all
 * three forms resolve a view the same way for one host. Extension properties have no backing
 * field, so each read runs its getter again and stores nothing here.
 */
package kotlinx.android.synthetic.main.pick_activty_preview_photo

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.imageVp: ViewPager
    get() {
        // This cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase, so every Activity getter in this file works only on hosts that
        // do.
        val base = this as AndroidExtensionsBase
        // The receiver is both the object e is called on and its first argument. The result is
        // cast to ViewPager, so the read throws if the result is null or is another view type.
        return base.e(base, R.id.image_vp) as ViewPager
    }

val Fragment.imageVp: ViewPager
    get() {
        // This is the same cast as in the Activity form, so a Fragment that is not an
        // AndroidExtensionsBase fails here before any lookup.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image_vp) as ViewPager
    }

val AndroidExtensionsBase.imageVp: ViewPager
    get() {
        // The Activity and Fragment forms above reduce to this call once their receiver has been
        // cast.
        return e(this, R.id.image_vp) as ViewPager
    }

val Activity.llBack: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llBack) as LinearLayout
    }

val Fragment.llBack: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llBack) as LinearLayout
    }

val AndroidExtensionsBase.llBack: LinearLayout
    get() {
        return e(this, R.id.llBack) as LinearLayout
    }

val Activity.llDelete: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llDelete) as RelativeLayout
    }

val Fragment.llDelete: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llDelete) as RelativeLayout
    }

val AndroidExtensionsBase.llDelete: RelativeLayout
    get() {
        return e(this, R.id.llDelete) as RelativeLayout
    }

val Activity.previewTitleBar: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.preview_title_bar) as FrameLayout
    }

val Fragment.previewTitleBar: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.preview_title_bar) as FrameLayout
    }

val AndroidExtensionsBase.previewTitleBar: FrameLayout
    get() {
        return e(this, R.id.preview_title_bar) as FrameLayout
    }

val Activity.tvCurrent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCurrent) as TextView
    }

val Fragment.tvCurrent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvCurrent) as TextView
    }

val AndroidExtensionsBase.tvCurrent: TextView
    get() {
        return e(this, R.id.tvCurrent) as TextView
    }

val Activity.tvTotal: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTotal) as TextView
    }

val Fragment.tvTotal: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTotal) as TextView
    }

val AndroidExtensionsBase.tvTotal: TextView
    get() {
        return e(this, R.id.tvTotal) as TextView
    }

val Activity.tvSetMainImage: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_set_main_image) as TextView
    }

val Fragment.tvSetMainImage: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_set_main_image) as TextView
    }

val AndroidExtensionsBase.tvSetMainImage: TextView
    get() {
        return e(this, R.id.tv_set_main_image) as TextView
    }
