/*
 * Looks up rv_recommend_steward under any View with findViewById, and searches again on every
 * access.
 */
package kotlinx.android.synthetic.main.layout_recommend_steward.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.housemodule.R

inline val View.rv_recommend_steward: RecyclerView
    get() = findViewById(R.id.rv_recommend_steward)
