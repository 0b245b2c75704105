/*
 * Nullable View-scoped lookup of the complaints-type dialog's RecyclerView, null when it is absent
 * below the receiver.
 */
package kotlinx.android.synthetic.main.dialog_choose_complaints_type.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.minemodule.R

@Suppress("UNCHECKED_CAST")
public val View.rv_choices: RecyclerView?
    get() {
        return findViewById(R.id.rv_choices) as RecyclerView?
    }
