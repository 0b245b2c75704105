/*
 * Gives the same two ids for any View receiver, found by a fresh findViewById search under that
 * view on every read; nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.activity_house_faq_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.rv: RecyclerView
  get() = findViewById(R.id.rv)

public val View.toolBar: SimpleToolbar
  get() = findViewById(R.id.toolBar)
