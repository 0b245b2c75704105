/*
 * Reads the tv child of any View by id through findViewById, typed as TextView.
 */
package kotlinx.android.synthetic.main.item_marque.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.tv: TextView
    inline get() = findViewById(R.id.tv)
