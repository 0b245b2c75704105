/*
 * Looks up the action sheet's content LinearLayout, ScrollView, title and cancel TextViews inside
 * a given View with findViewById, returning null when an id is absent from that view's subtree.
 */
package kotlinx.android.synthetic.main.view_actionsheet.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.lLayout_content: LinearLayout?
        get() = findViewById(R.id.lLayout_content)

public val View.sLayout_content: ScrollView?
        get() = findViewById(R.id.sLayout_content)

public val View.txt_cancel: TextView?
        get() = findViewById(R.id.txt_cancel)

public val View.txt_title: TextView?
        get() = findViewById(R.id.txt_title)
