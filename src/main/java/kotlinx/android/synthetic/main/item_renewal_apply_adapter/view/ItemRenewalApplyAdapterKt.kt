/*
 * Each getter reads a TextView by id from the receiver View's subtree through findViewById. It
 * searches again on every access and yields null when the id is absent.
 */
package kotlinx.android.synthetic.main.item_renewal_apply_adapter.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_aenewal_cul: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_aenewal_cul)

public val View.tv_aenewal_time: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_aenewal_time)

public val View.tv_aenewal_time_answer: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_aenewal_time_answer)
