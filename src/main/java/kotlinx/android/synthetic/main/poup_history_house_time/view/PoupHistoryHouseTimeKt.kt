/*
 * Declares nullable View extension getters that each call findViewById with one coremodule id on
 * every read, so a missing view yields null and nothing is cached.
 */
package kotlinx.android.synthetic.main.poup_history_house_time.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.findHouseMaskCover: View? inline get() = findViewById(R.id.house_mask_cover)
val View.findRvTime: RecyclerView? inline get() = findViewById(R.id.rvTime)
val View.findTvPopTitle: MediumBoldTextView? inline get() = findViewById(R.id.tvPopTitle)
val View.findVDivider: View? inline get() = findViewById(R.id.v_divider)
