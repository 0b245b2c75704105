/*
 * Lets any View reach the children of the exclusive steward layout by name. Each property calls
 * findViewById on its receiver with an id from the life module's R, so it searches the receiver's
 * subtree again on every read and caches nothing. The receiver must hold that layout in its
 * subtree.
 */
package kotlinx.android.synthetic.main.activity_exclusive_steward.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The view found under this id is taken as a SimpleToolbar, so the layout must declare that type
 * at this id.
 */
val <T : View> T.tool_bar: SimpleToolbar 
    get() = findViewById(R.id.tool_bar)

val <T : View> T.nested_view: NestedScrollView 
    get() = findViewById(R.id.nested_view)

val <T : View> T.steward_ll: LinearLayout 
    get() = findViewById(R.id.steward_ll)

val <T : View> T.steward_header: SimpleDraweeView 
    get() = findViewById(R.id.steward_header)

val <T : View> T.tv_steward_name: TextView 
    get() = findViewById(R.id.tv_steward_name)

val <T : View> T.steward_service_tv: TextView 
    get() = findViewById(R.id.steward_service_tv)

val <T : View> T.steward_des_tv: TextView 
    get() = findViewById(R.id.steward_des_tv)

val <T : View> T.exclusive_steward_ll: RelativeLayout 
    get() = findViewById(R.id.exclusive_steward_ll)

val <T : View> T.tv_contract_status: TextView 
    get() = findViewById(R.id.tv_contract_status)

val <T : View> T.btn_contact_steward: Button 
    get() = findViewById(R.id.btn_contact_steward)

/**
 * Read this from the root of the inflated layout, because findViewById searches only the receiver
 * and its descendants.
 */
val <T : View> T.no_lease_rl: RelativeLayout 
    get() = findViewById(R.id.no_lease_rl)

val <T : View> T.iv_no_lease: ImageView 
    get() = findViewById(R.id.iv_no_lease)
