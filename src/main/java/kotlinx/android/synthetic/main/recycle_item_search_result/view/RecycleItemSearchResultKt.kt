/*
 * Gives every View a tv_text property that calls findViewById with R.id.tv_text on each read.
 */
package kotlinx.android.synthetic.main.recycle_item_search_result.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tv_text: TextView
    inline get():TextView = findViewById(R.id.tv_text)
