/*
 * Looks up the filter panel's clear text, confirm button and two SmoothListView lists from a View
 * root with findViewById. Each read searches the subtree again, and the ids come from
 * housemodule's R.
 */
package kotlinx.android.synthetic.main.filter_area_or_metro.view

import android.view.View
import android.widget.Button

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SmoothListView

public inline val View.filter_clean
    public inline get() = this.findViewById<BltTextView>(R.id.filter_clean)

public inline val View.filter_sure
    public inline get() = this.findViewById<Button>(R.id.filter_sure)

public inline val View.lv_level_three
    public inline get() = this.findViewById<SmoothListView>(R.id.lv_level_three)

public inline val View.lv_level_two
    public inline get() = this.findViewById<SmoothListView>(R.id.lv_level_two)
