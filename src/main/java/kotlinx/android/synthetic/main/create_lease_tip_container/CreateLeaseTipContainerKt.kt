/*
 * Binds the lease-tip container's ViewPager and two radio buttons to Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter ends in findViewByIdCached with an id from the
 * lifemodule R class. Activity and Fragment getters cast the receiver first, so the host must
 * implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.create_lease_tip_container

import android.app.Activity
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * These ids come from com.bradevik.elvalio.lifemodule.R, not the com.peldeza.elvalio.R used by the
 * other layouts.
 */
val Activity.create_lease_vp: ViewPager
    get() {
        // The cast throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase. Otherwise the Activity serves as both the receiver and the first
        // argument of the lookup.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.create_lease_vp)
    }

val Fragment.create_lease_vp: ViewPager
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.create_lease_vp)
    }

/**
 * radio_btn1 and radio_btn2 follow the same cast-then-lookup pattern; only the id passed differs.
 */
val Activity.radio_btn1: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_btn1)
    }

val Fragment.radio_btn1: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_btn1)
    }

val Activity.radio_btn2: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_btn2)
    }

val Fragment.radio_btn2: RadioButton
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.radio_btn2)
    }

/**
 * Receivers already typed as AndroidExtensionsBase skip the cast and hand themselves to
 * findViewByIdCached along with the lifemodule id.
 */
val AndroidExtensionsBase.create_lease_vp: ViewPager
    get() {
        return findViewByIdCached(this, R.id.create_lease_vp)
    }

val AndroidExtensionsBase.radio_btn1: RadioButton
    get() {
        return findViewByIdCached(this, R.id.radio_btn1)
    }

val AndroidExtensionsBase.radio_btn2: RadioButton
    get() {
        return findViewByIdCached(this, R.id.radio_btn2)
    }
