/*
 * Gives View receivers the same two text lookups, calling findViewById on every read instead of
 * going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_find_mate_photo_code_choice.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.findmatemodule.R

public val View.text1: TextView
    get() = findViewById(R.id.text1)

public val View.text2: TextView
    get() = findViewById(R.id.text2)
