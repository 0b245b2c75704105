/*
 * Exposes the same living-info views for any View receiver, such as an inflated row or a root
 * view, by calling the platform findViewById with the lifemodule id. The search covers the
 * receiver and its descendants on every access, with no cast and no cache, so each repeated read
 * repeats the search.
 */
package kotlinx.android.synthetic.main.contract_livinginfo_layout.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

public val View.lv_roommate_info: NoScrollListView
    get() {
        return findViewById<NoScrollListView>(R.id.lv_roommate_info)
    }

public val View.roommate_info_ll: LinearLayout
    get() {
        return findViewById<LinearLayout>(R.id.roommate_info_ll)
    }

public val View.tv_renter_house_address: TextView
    get() {
        return findViewById<TextView>(R.id.tv_renter_house_address)
    }

public val View.tv_renter_name: TextView
    get() {
        return findViewById<TextView>(R.id.tv_renter_name)
    }

public val View.tv_renter_phone: TextView
    get() {
        return findViewById<TextView>(R.id.tv_renter_phone)
    }

public val View.tv_renter_room_num: TextView
    get() {
        return findViewById<TextView>(R.id.tv_renter_room_num)
    }
