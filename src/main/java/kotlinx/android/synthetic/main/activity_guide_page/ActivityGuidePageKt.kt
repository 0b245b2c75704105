/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a typed vp_splash property for the
 * guide page ViewPager, each delegating to e on an AndroidExtensionsBase with the same id.
 */
package kotlinx.android.synthetic.main.activity_guide_page

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.vp_splash: ViewPager?
    get() {
        // the owner is expected to implement AndroidExtensionsBase, which caches the view lookup
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vp_splash) as ViewPager?
    }

public val Fragment.vp_splash: ViewPager?
    get() {
        // As with the Activity getter, this cast throws ClassCastException if the Fragment does
        // not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.vp_splash) as ViewPager?
    }

public val AndroidExtensionsBase.vp_splash: ViewPager?
    get() = this.e(this, R.id.vp_splash) as ViewPager?
