/*
 * Exposes six child views of any View as extension properties, each typed through the findViewById
 * type argument and resolved by the house module's R id. A read runs findViewById on that receiver
 * and keeps nothing, so repeated reads repeat the search.
 */
package kotlinx.android.synthetic.main.activity_conversation.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.btn_add_wechat
    get() = findViewById<TextView>(R.id.btn_add_wechat)

public val View.container_view
    get() = findViewById<FrameLayout>(R.id.container_view)

public val View.ivMore
    get() = findViewById<ImageView>(R.id.ivMore)

public val View.ll_add_wechat_tips
    get() = findViewById<LinearLayout>(R.id.ll_add_wechat_tips)

public val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.tv_im_status
    get() = findViewById<TextView>(R.id.tv_im_status)
