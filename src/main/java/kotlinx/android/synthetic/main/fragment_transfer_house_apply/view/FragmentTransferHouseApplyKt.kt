/*
 * Finds bottom_panel and transferhouse_publish beneath any View by findViewById on each read, then
 * casts; an absent id makes the cast throw.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_apply.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import com.bradevik.elvalio.lifemodule.R

public val View.bottom_panel: LinearLayout
    get() = this.findViewById(R.id.bottom_panel) as LinearLayout

public val View.transferhouse_publish: Button
    get() = this.findViewById(R.id.transferhouse_publish) as Button
