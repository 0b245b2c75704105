/*
 * Finds the code-choice list by id beneath any View, searching anew on every access.
 */
package kotlinx.android.synthetic.main.activity_find_mate_photo_code_choice.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.findmatemodule.R

public val View.rvItems: RecyclerView
    inline get() = findViewById(R.id.rvItems)
