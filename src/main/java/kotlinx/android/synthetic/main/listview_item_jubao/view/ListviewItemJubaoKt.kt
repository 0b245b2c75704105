/*
 * Two View properties fetch a RadioButton and a TextView through findViewById. A missing id yields
 * null, and a view of another type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.listview_item_jubao.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.listviewIvCheck: RadioButton?
    get() = findViewById(R.id.listview_iv_check) as RadioButton?

public val View.listviewTvContent: TextView?
    get() = findViewById(R.id.listview_tv_content) as TextView?
