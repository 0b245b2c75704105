/*
 * Reads map_name from the receiver's subtree with findViewById and keeps no result.
 */
package kotlinx.android.synthetic.main.map_list_item.view

import com.bradevik.elvalio.housemodule.R

public val android.view.View.map_name: android.widget.TextView get() = findViewById(R.id.map_name)
