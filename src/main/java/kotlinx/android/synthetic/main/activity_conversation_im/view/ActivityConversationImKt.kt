/*
 * Looks up flHost under a given View with findViewById on each read.
 */
package kotlinx.android.synthetic.main.activity_conversation_im.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.minemodule.R

public val View.flHost
    get() = findViewById<FrameLayout>(R.id.flHost)
