/*
 * Gives any View typed properties for the iv_close, ll_rule and tv_title ids; each read runs
 * findViewById on the receiver's subtree again.
 */
package kotlinx.android.synthetic.main.dialog_explain_vip_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

public val View.iv_close
    get() = findViewById<ImageView>(R.id.iv_close)

public val View.ll_rule
    get() = findViewById<LinearLayout>(R.id.ll_rule)

public val View.tv_title
    get() = findViewById<TextView>(R.id.tv_title)
