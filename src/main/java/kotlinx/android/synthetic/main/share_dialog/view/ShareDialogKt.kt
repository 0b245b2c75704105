package kotlinx.android.synthetic.main.share_dialog.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val View.ll_circle: LinearLayout?
    get() = findViewById(R.id.ll_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val View.ll_copy: LinearLayout?
    get() = findViewById(R.id.ll_copy) as LinearLayout?

/**
 * Generated for layout [R.layout.share_dialog]
 */
public val View.ll_weixin: LinearLayout?
    get() = findViewById(R.id.ll_weixin) as LinearLayout?
