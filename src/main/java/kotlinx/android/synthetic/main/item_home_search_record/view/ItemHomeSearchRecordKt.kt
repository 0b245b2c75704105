/*
 * Looks up tv_record beneath any View with findViewById, giving null when that ID is absent.
 */
package kotlinx.android.synthetic.main.item_home_search_record.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val View.tv_record: BltTextView?
    get() = findViewById(R.id.tv_record)
