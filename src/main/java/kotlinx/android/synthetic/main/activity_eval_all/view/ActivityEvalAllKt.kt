/*
 * Finds rcv_eval within a given View, calling findViewById on each read.
 */
package kotlinx.android.synthetic.main.activity_eval_all.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.minemodule.R

public val View.rcv_eval: RecyclerView
        get() = findViewById(R.id.rcv_eval)
