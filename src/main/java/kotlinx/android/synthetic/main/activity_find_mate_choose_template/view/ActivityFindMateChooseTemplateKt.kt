/*
 * Finds the RecyclerView with id rv inside a View, calling findViewById on every read.
 */
package kotlinx.android.synthetic.main.activity_find_mate_choose_template.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.findmatemodule.R

public val View.rv: RecyclerView
    inline get() = findViewById(R.id.rv)
