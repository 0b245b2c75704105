/*
 * Typed View accessors for tv_confirm and tv_content, each resolved by findViewById on the
 * receiver at every read.
 */
package kotlinx.android.synthetic.main.sobot_blt_tips.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tv_confirm: TextView
    get() = findViewById(R.id.tv_confirm) as TextView

public val View.tv_content: TextView
    get() = findViewById(R.id.tv_content) as TextView
