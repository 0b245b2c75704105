/*
 * Exposes the same two publicity views on any View through findViewById, returning null when the
 * receiver's hierarchy lacks the id.
 */
package kotlinx.android.synthetic.main.fragment_complaints_publicity.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.minemodule.R

public inline val View.fl_container: FrameLayout?
    get() = findViewById(R.id.fl_container) as FrameLayout?

public inline val View.rv_data: RecyclerView?
    get() = findViewById(R.id.rv_data) as RecyclerView?
