/*
 * Finds text1 under the receiver View with findViewById on every read, with nothing cached.
 */
package kotlinx.android.synthetic.main.item_find_mate_edit_user_info_interest.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val View.text1: BLTextView get() = findViewById(R.id.text1)
