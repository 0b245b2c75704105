package kotlinx.android.synthetic.main.activity_album.view

import android.view.View
import com.bradevik.elvalio.coremodule.R

/** 和view绑定 */

val View.flContainer:android.widget.FrameLayout
    get() = findViewById(R.id.flContainer)
