/*
 * Looks up widgets of the add-cards layout from any View. Each property calls findViewById with a
 * fixed R.id from the mine module, so every read searches the receiver's subtree again and nothing
 * is cached. The type comes from the generic argument, and the result is null when no view with
 * that id is found at or below the receiver.
 */
package kotlinx.android.synthetic.main.activity_add_cards.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

internal val View.ivIdCards
    get() = findViewById<ImageView>(R.id.iv_id_cards)

internal val View.ivRunCards
    get() = findViewById<ImageView>(R.id.iv_run_cards)

internal val View.ivWalkCards
    get() = findViewById<ImageView>(R.id.iv_walk_cards)

internal val View.llNormal
    get() = findViewById<LinearLayout>(R.id.llNormal)

internal val View.llOther
    get() = findViewById<LinearLayout>(R.id.llOther)

internal val View.toolBar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

internal val View.tvHuzhao
    get() = findViewById<TextView>(R.id.tv_huzhao)

internal val View.tvNoLease
    get() = findViewById<TextView>(R.id.tv_no_lease)

internal val View.tvShebao
    get() = findViewById<TextView>(R.id.tv_shebao)

internal val View.tvTongxingzheng
    get() = findViewById<TextView>(R.id.tv_tongxingzheng)
