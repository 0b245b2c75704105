/*
 * Looks up the lease-tip ViewPager and radio buttons on any View through findViewById, using
 * lifemodule R ids, so the receiver's hierarchy must contain those views.
 */
package kotlinx.android.synthetic.main.create_lease_tip_container.view

import android.view.View
import android.widget.RadioButton

import androidx.viewpager.widget.ViewPager

import com.bradevik.elvalio.lifemodule.R

val View.create_lease_vp: ViewPager
    get() {
        return findViewById<ViewPager>(R.id.create_lease_vp)
    }

val View.radio_btn1: RadioButton
    get() {
        return findViewById<RadioButton>(R.id.radio_btn1)
    }

val View.radio_btn2: RadioButton
    get() {
        return findViewById<RadioButton>(R.id.radio_btn2)
    }
