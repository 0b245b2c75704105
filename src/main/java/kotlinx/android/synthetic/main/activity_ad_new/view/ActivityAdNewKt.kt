/*
 * Plain findViewById getters on a View for fl_splash and ivLauncher, searching that View and its
 * descendants.
 */
package kotlinx.android.synthetic.main.activity_ad_new.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.peldeza.elvalio.R

public val View.fl_splash: FrameLayout
    get() = findViewById(R.id.fl_splash)

public val View.ivLauncher: ImageView
    get() = findViewById(R.id.ivLauncher)
