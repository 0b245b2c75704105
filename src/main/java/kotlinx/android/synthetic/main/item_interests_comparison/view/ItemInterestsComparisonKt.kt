/*
 * Nullable View-scoped lookups of the same two ids, repeating findViewById on every access instead
 * of storing the result.
 */
package kotlinx.android.synthetic.main.item_interests_comparison.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.minemodule.R

public val View.text1: TextView?
    get() = findViewById(R.id.text1)

public val View.icon: IconFontView?
    get() = findViewById(R.id.icon)
