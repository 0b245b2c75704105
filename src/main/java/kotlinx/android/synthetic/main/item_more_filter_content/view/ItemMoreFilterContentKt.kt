/*
 * Finds the filter-content checked text view below any View by id, returning null when it is
 * absent.
 */
package kotlinx.android.synthetic.main.item_more_filter_content.view

import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.bradevik.elvalio.coremodule.R

public val View.ctv_filter_content: AppCompatCheckedTextView?
    get() = findViewById(R.id.ctv_filter_content)
