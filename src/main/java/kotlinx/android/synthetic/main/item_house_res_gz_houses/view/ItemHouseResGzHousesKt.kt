/*
 * View extensions for the same five hot-houses card children; each read searches the receiver's
 * subtree with findViewById, so a view outside that subtree or a wrong id gives null instead of a
 * throw.
 */
package kotlinx.android.synthetic.main.item_house_res_gz_houses.view

import android.view.View
import androidx.cardview.widget.CardView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val View.cardView get() = findViewById<CardView>(R.id.cardView)

val View.tvLabel get() = findViewById<MediumBoldTextView>(R.id.tvLabel)

val View.tvHouseCnt get() = findViewById<MediumBoldTextView>(R.id.tvHouseCnt)

val View.tvGetMore get() = findViewById<BltTextView>(R.id.tvGetMore)

val View.rvHotHouses get() = findViewById<NoScrollRecyclerView>(R.id.rvHotHouses)
