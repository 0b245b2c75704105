/*
 * Reads text1 and text2 of the online appointment item from any View receiver with findViewById,
 * giving null when the subtree lacks that house module id.
 */
package kotlinx.android.synthetic.main.item_online_appointment.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

internal val View.text1: MediumBoldTextView?
    get() = findViewById(R.id.text1)

internal val View.text2: TextView?
    get() = findViewById(R.id.text2)
