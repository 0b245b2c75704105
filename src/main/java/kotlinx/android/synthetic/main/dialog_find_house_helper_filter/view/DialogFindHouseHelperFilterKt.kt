/*
 * Gives any View typed properties for the same seven ids as the Activity and Fragment variants,
 * using plain findViewById on the receiver's subtree.
 */
package kotlinx.android.synthetic.main.dialog_find_house_helper_filter.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The type is inferred from findViewById<BltTextView>, so no cast happens, and each read repeats
 * the tree search.
 */
public val View.filter_clean
    get() = findViewById<BltTextView>(R.id.filter_clean)

public val View.filter_sure
    get() = findViewById<Button>(R.id.filter_sure)

public val View.lv_level_one
    get() = findViewById<LinearLayout>(R.id.lv_level_one)

public val View.rv_level_three
    get() = findViewById<RecyclerView>(R.id.rv_level_three)

public val View.rv_level_two
    get() = findViewById<RecyclerView>(R.id.rv_level_two)

public val View.tv_area
    get() = findViewById<TextView>(R.id.tv_area)

public val View.tv_subway
    get() = findViewById<TextView>(R.id.tv_subway)
