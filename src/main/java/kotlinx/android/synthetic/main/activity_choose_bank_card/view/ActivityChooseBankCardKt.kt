/*
 * Lets any View reach its rv_cards and toolbar descendants through findViewById, with no need for
 * the AndroidExtensionsBase interface.
 */
package kotlinx.android.synthetic.main.activity_choose_bank_card.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.rv_cards: RecyclerView
    get() = findViewById(R.id.rv_cards)

val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)
