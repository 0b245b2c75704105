/*
 * Does the same three lookups for the one-key find-house item, but on any View receiver. Each read
 * runs findViewById with the core module's id and yields null when nothing matches.
 */
package kotlinx.android.synthetic.main.item_one_key_find_house.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

internal val View.ll_find_house: LinearLayout?
    get() = findViewById(R.id.ll_find_house)

internal val View.tv_content: TextView?
    get() = findViewById(R.id.tv_content)

internal val View.tv_find_house: BltTextView?
    get() = findViewById(R.id.tv_find_house)
