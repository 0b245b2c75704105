/*
 * Lets a View find exchange_history_list, exchange_history_content and empty_view_ll in its own
 * subtree by minemodule id. findViewById runs again on each read and yields null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.fragment_exchange_history.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView

public val View.exchange_history_list: ListView
    get() = this.findViewById<ListView>(com.bradevik.elvalio.minemodule.R.id.exchange_history_list)

public val View.exchange_history_content: FrameLayout
    get() = this.findViewById<FrameLayout>(com.bradevik.elvalio.minemodule.R.id.exchange_history_content)

public val View.empty_view_ll: LinearLayout
    get() = this.findViewById<LinearLayout>(com.bradevik.elvalio.minemodule.R.id.empty_view_ll)
