/*
 * Exposes each child of the community ranking row as a nullable View extension, so holder code can
 * write view.tvPrice instead of a lookup with the house module's ids. Each read calls findViewById
 * on the receiver again, so nothing is cached, and the result is null when no view with that id
 * sits under the receiver.
 */
package kotlinx.android.synthetic.main.item_community_ranking.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById infers its type from the property, so an id held by a view of another class throws
 * ClassCastException rather than returning null.
 */
val View.clParent: ConstraintLayout?
    get() = findViewById(R.id.clParent)
val View.ivRanking: ImageView?
    get() = findViewById(R.id.ivRanking)
val View.ivRec: ImageView?
    get() = findViewById(R.id.ivRec)
val View.llCount: LinearLayout?
    get() = findViewById(R.id.llCount)
val View.tvCommunityName: MediumBoldTextView?
    get() = findViewById(R.id.tvCommunityName)
val View.tvCount: MediumBoldTextView?
    get() = findViewById(R.id.tvCount)
val View.tvPrice: MediumBoldTextView?
    get() = findViewById(R.id.tvPrice)
val View.tvRanking: MediumBoldTextView?
    get() = findViewById(R.id.tvRanking)
