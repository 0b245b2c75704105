/*
 * Adds two read-only View extension properties that look up an ImageView and a TextView under the
 * receiver by id on every read.
 */
package kotlinx.android.synthetic.main.dialog_rule_sign_in.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.iv_rule_close: ImageView 
    get() = findViewById(R.id.iv_rule_close) as ImageView

public val View.tv_rule_detail: TextView 
    get() = findViewById(R.id.tv_rule_detail) as TextView
