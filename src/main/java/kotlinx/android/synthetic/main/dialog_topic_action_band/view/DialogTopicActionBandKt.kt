/*
 * Reads the same three TextView ids from any View. Each access calls findViewById on that View.
 */
package kotlinx.android.synthetic.main.dialog_topic_action_band.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.findmatemodule.R

public inline val View.band_type: TextView
    get() = findViewById(R.id.band_type)

public inline val View.confirm: TextView
    get() = findViewById(R.id.confirm)

public inline val View.guide_action: TextView
    get() = findViewById(R.id.guide_action)
