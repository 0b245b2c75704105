/*
 * View-receiver forms of tvActionTitle and tv_desc. Each read calls findViewById, which returns
 * null when the receiver holds no such id.
 */
package kotlinx.android.synthetic.main.item_sh_check_info.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val View.tvActionTitle
    get() = findViewById<BltTextView>(R.id.tvActionTitle)

public val View.tv_desc
    get() = findViewById<TextView>(R.id.tv_desc)
