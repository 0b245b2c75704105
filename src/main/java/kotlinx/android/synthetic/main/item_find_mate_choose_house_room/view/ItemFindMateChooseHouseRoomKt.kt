/*
 * Reads tvContent from the receiver View through findViewById each time, with nothing cached.
 */
package kotlinx.android.synthetic.main.item_find_mate_choose_house_room.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val View.tvContent: BLTextView get() = findViewById(R.id.tvContent)
