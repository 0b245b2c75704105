/*
 * Exposes four child views of a View as typed extension properties. Each getter calls findViewById
 * with a fixed R.id, so every access repeats the search instead of caching the result.
 */
package kotlinx.android.synthetic.main.item_recommend_house_list_card_message.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R

public val View.ll_content: BLLinearLayout
  get() = findViewById(R.id.ll_content)

public val View.rv_houses: RecyclerView
  get() = findViewById(R.id.rv_houses)

public val View.tv_bottom_tips: BLTextView
  get() = findViewById(R.id.tv_bottom_tips)

public val View.tv_title: TextView
  get() = findViewById(R.id.tv_title)
