/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to fl_splash and
 * ivLauncher through findViewByIdCached, with ids from com.peldeza.elvalio.R rather than
 * coremodule's, so the package imported decides which fl_splash id is read.
 */
package kotlinx.android.synthetic.main.activity_ad_new

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.fl_splash: FrameLayout
    get() {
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

/**
 * Same pattern as fl_splash: the receiver is cast, then passed both as call target and as the
 * first argument, so a receiver that does not implement AndroidExtensionsBase fails before any
 * lookup.
 */
public val Activity.ivLauncher: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.ivLauncher)
    }

public val Fragment.ivLauncher: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.ivLauncher)
    }

public val AndroidExtensionsBase.ivLauncher: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.ivLauncher)
