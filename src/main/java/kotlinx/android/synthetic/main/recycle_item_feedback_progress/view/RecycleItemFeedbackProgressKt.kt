/*
 * Declares the same four widget properties as the Activity and Fragment version, but on any View.
 * Each getter calls findViewById on that view with a mine module id, searching the view and its
 * descendants on every read.
 */
package kotlinx.android.synthetic.main.recycle_item_feedback_progress.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val View.tvTitle: MediumBoldTextView
    get() = findViewById(R.id.tvTitle)

val View.rvProgress: RecyclerView
    get() = findViewById(R.id.rvProgress)

val View.bltTvCheckDetail: BltTextView
    get() = findViewById(R.id.bltTvCheckDetail)

val View.bltTvContactService: BltTextView
    get() = findViewById(R.id.bltTvContactService)
