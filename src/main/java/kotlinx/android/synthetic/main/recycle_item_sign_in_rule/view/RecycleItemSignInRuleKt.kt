/*
 * Adds tvContent and tvTitle to View, each running a fresh findViewById on that view per read.
 */
package kotlinx.android.synthetic.main.recycle_item_sign_in_rule.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tvContent: TextView
    inline get():TextView = findViewById(R.id.tvContent)

public val View.tvTitle: TextView
    inline get():TextView = findViewById(R.id.tvTitle)
