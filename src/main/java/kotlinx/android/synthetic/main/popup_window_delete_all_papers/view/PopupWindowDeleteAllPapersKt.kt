/*
 * Finds the popup's delete-all text view under a View, or returns null if it is absent.
 */
package kotlinx.android.synthetic.main.popup_window_delete_all_papers.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

val View.tvDeleteAll: TextView?
 get() = findViewById(R.id.tv_delete_all)
