/*
 * Provides the same roommate item views as extensions on any View. Each read runs findViewById
 * over the receiver's subtree again.
 */
package kotlinx.android.synthetic.main.lease_roommate_info_item.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.roommate_info_divider: View
    get() = findViewById<View>(R.id.roommate_info_divider)
val View.tv_roommate_name: TextView
    get() = findViewById<TextView>(R.id.tv_roommate_name)
val View.tv_roommate_phone: TextView
    get() = findViewById<TextView>(R.id.tv_roommate_phone)
