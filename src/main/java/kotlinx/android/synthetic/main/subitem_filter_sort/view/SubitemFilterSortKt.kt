/*
 * Resolves both views under a View receiver with findViewById, typed by the explicit type argument
 * and repeated on every access.
 */
package kotlinx.android.synthetic.main.subitem_filter_sort.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

val View.tvName: TextView
			inline get() = findViewById<TextView>(R.id.tvName)

val View.tvSet: BltTextView
			inline get() = findViewById<BltTextView>(R.id.tvSet)
