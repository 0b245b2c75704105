/*
 * Exposes fl_splash to Activity, Fragment and AndroidExtensionsBase receivers, all routed through
 * findViewByIdCached with the coremodule id.
 */
package kotlinx.android.synthetic.main.activity_ad_main

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.fl_splash: FrameLayout
    get() {
        // The as cast throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<FrameLayout>(base, R.id.fl_splash)
    }

public val Fragment.fl_splash: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<FrameLayout>(base, R.id.fl_splash)
    }

public val AndroidExtensionsBase.fl_splash: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.fl_splash)
