/*
 * Looks up tvContent and tvTime as TextViews in a View's subtree by minemodule id, giving null for
 * either id if it is absent.
 */
package kotlinx.android.synthetic.main.recycle_item_complains_content.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

val View.tvContent: TextView?
    get() {
        return findViewById(R.id.tvContent) as TextView?
    }

val View.tvTime: TextView?
    get() {
        return findViewById(R.id.tvTime) as TextView?
    }
