/*
 * View-receiver versions of the same four lookups, calling findViewById on the receiver. They
 * therefore work from any inflated root and return null when the id is outside that hierarchy.
 */
package kotlinx.android.synthetic.main.dialog_auto_play_video.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public fun View.findBtnCancelPlay(): TextView? = findViewById<TextView>(R.id.btnCancelPlay)

public fun View.findBtnConfirmPlay(): TextView? = findViewById<TextView>(R.id.btnConfirmPlay)

public fun View.findTvContent(): TextView? = findViewById<TextView>(R.id.tvContent)

public fun View.findTvTitle(): MediumBoldTextView? = findViewById<MediumBoldTextView>(R.id.tvTitle)
