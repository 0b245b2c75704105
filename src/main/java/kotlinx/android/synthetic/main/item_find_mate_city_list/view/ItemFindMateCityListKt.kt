/*
 * Looks up tv_city_name under the receiver View with findViewById on each read, without caching.
 */
package kotlinx.android.synthetic.main.item_find_mate_city_list.view

import android.view.View
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R

val View.tv_city_name: BLTextView get() = findViewById(R.id.tv_city_name)
