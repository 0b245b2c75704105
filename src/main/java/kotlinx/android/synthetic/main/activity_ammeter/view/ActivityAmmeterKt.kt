package kotlinx.android.synthetic.main.activity_ammeter.view

import android.view.View
import com.bradevik.elvalio.lifemodule.R

/** 和view绑定 */

val View.ammeter_content:com.google.android.flexbox.FlexboxLayout
    get() = findViewById(R.id.ammeter_content)

/** 和view绑定 */

val View.ammeter_empty_ll:android.widget.LinearLayout
    get() = findViewById(R.id.ammeter_empty_ll)

/** 和view绑定 */

val View.ammeter_rcv:androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.ammeter_rcv)

/** 和view绑定 */

val View.check_date:android.widget.TextView
    get() = findViewById(R.id.check_date)

/** 和view绑定 */

val View.elec_detail_empty_tv:android.widget.TextView
    get() = findViewById(R.id.elec_detail_empty_tv)

/** 和view绑定 */

val View.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = findViewById(R.id.tool_bar)
