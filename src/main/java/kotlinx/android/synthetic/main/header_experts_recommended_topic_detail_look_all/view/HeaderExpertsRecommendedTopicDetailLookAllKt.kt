/*
 * Finds llLookAll within any View through findViewById, yielding null when that id is absent.
 */
package kotlinx.android.synthetic.main.header_experts_recommended_topic_detail_look_all.view

import android.view.View
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.housemodule.R

val View.llLookAll: BLLinearLayout?
    get() = findViewById(R.id.llLookAll)
