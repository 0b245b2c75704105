/*
 * Looks up rv_list in a given View's subtree with findViewById on each access, without any cache.
 */
package kotlinx.android.synthetic.main.dialog_bottom_sheet_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.R

public val View.rv_list: RecyclerView?
	get() = findViewById(R.id.rv_list)
