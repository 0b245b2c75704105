/*
 * Finds tvContent under the receiver View with findViewById on every read, without caching.
 */
package kotlinx.android.synthetic.main.item_find_mate_choose_device.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val View.tvContent: BLTextView get() = findViewById(R.id.tvContent)
