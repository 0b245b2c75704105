/*
 * View extensions for the same three core-module ids, resolving each with findViewById on the
 * receiver or its descendants at every read. The declared types match the Activity and Fragment
 * variants.
 */
package kotlinx.android.synthetic.main.item_help_find_house_message.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.iv_house: SimpleDraweeView
    get() = findViewById<SimpleDraweeView>(R.id.iv_house)

public val View.tv_money: MediumBoldTextView
    get() = findViewById<MediumBoldTextView>(R.id.tv_money)

public val View.tv_title: TextView
    get() = findViewById<TextView>(R.id.tv_title)
