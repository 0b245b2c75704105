/*
 * Give any View typed access to the five schedule views by resource id, without going through
 * AndroidExtensionsBase. Each getter calls findViewById again on every read and returns null when
 * the id is absent from the View's subtree.
 */
package kotlinx.android.synthetic.main.item_renewal_schedule_adapter.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.schedule_view: View?
    inline
    get() = findViewById<View>(R.id.schedule_view)

public val View.tv_schedule_content: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_schedule_content)

public val View.tv_schedule_position: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_schedule_position)

public val View.tv_schedule_status: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_schedule_status)

public val View.tv_schedule_title: TextView?
    inline
    get() = findViewById<TextView>(R.id.tv_schedule_title)
