package kotlinx.android.synthetic.main.share_weixin_dialog.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val View.ll_only_circle: LinearLayout?
    get() = findViewById(R.id.ll_only_circle) as LinearLayout?

/**
 * Generated for layout [R.layout.share_weixin_dialog]
 */
public val View.ll_only_weixin: LinearLayout?
    get() = findViewById(R.id.ll_only_weixin) as LinearLayout?
