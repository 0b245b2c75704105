/*
 * View-receiver versions of the wallet item ids. Each getter calls findViewById on this view with
 * the mine module's id and repeats the search on every read.
 */
package kotlinx.android.synthetic.main.item_my_wallet.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val View.ivIcon: ImageView
    get() = findViewById(R.id.ivIcon)

val View.text1: MediumBoldTextView
    get() = findViewById(R.id.text1)

val View.tvAmount: MediumBoldTextView
    get() = findViewById(R.id.tvAmount)

val View.tvDate: TextView
    get() = findViewById(R.id.tvDate)
