/*
 * Gives any View typed accessors for six ids of the minemodule R class. Each one calls
 * findViewById on its receiver, which searches that view and its descendants.
 */
package kotlinx.android.synthetic.main.activity_my_interests.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Nothing is stored, so every read of any of these properties repeats the tree search.
 */
val View.ivAvatar: ImageView
    get() = findViewById(R.id.ivAvatar)
val View.ivIcon: ImageView
    get() = findViewById(R.id.ivIcon)
val View.nsvContainer: NestedScrollView
    get() = findViewById(R.id.nsvContainer)
val View.rvInterests: NoScrollRecyclerView
    get() = findViewById(R.id.rvInterests)
val View.tvInterestsCnt: MediumBoldTextView
    get() = findViewById(R.id.tvInterestsCnt)
val View.tvRightsStatus: TextView
    get() = findViewById(R.id.tvRightsStatus)
