/*
 * Looks up findmate_content by id on every read, without caching; returns null when absent.
 */
package kotlinx.android.synthetic.main.find_mate_activity.view

import android.view.View
import android.widget.FrameLayout

import com.bradevik.elvalio.findmatemodule.R

public val View.findmate_content: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.findmate_content)
