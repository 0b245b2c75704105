/*
 * Gives the same six safe-password views as extension properties on any View. Each one is found
 * with findViewById, which searches that view and its descendants, so use these with an inflated
 * layout root rather than an activity or fragment.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_safe_password.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * No result is kept, so every read searches the hierarchy again; hold the view in a local when
 * reading it repeatedly.
 */
val View.bltTvChangeSafePassword: BltTextView
    get() = findViewById<BltTextView>(R.id.bltTvChangeSafePassword)

val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

val View.tvSafetyCode: BltTextView
    get() = findViewById<BltTextView>(R.id.tvSafetyCode)

val View.tvSafetyCodeTitle: TextView
    get() = findViewById<TextView>(R.id.tvSafetyCodeTitle)

val View.tvValidTimeEnd: BltTextView
    get() = findViewById<BltTextView>(R.id.tvValidTimeEnd)

val View.tvValidTimeEndTitle: TextView
    get() = findViewById<TextView>(R.id.tvValidTimeEndTitle)
