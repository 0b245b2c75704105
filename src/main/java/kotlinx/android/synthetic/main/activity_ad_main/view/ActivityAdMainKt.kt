/*
 * Plain findViewById lookup of fl_splash on any View, coremodule id.
 */
package kotlinx.android.synthetic.main.activity_ad_main.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.coremodule.R

public val View.fl_splash: FrameLayout
    get() = findViewById(R.id.fl_splash)
