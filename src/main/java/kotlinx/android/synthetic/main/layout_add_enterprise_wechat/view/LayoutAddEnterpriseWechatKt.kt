/*
 * Typed shortcuts from any View to three views by resource id; each read runs findViewById over
 * the subtree again, with no caching, and yields null when none matches.
 */
package kotlinx.android.synthetic.main.layout_add_enterprise_wechat.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.widget.IconFontView

public val View.clAddWechat
    get() = findViewById<ConstraintLayout>(R.id.clAddWechat)

public val View.flDel
    get() = findViewById<IconFontView>(R.id.flDel)

public val View.ivBanner
    get() = findViewById<ImageView>(R.id.ivBanner)
