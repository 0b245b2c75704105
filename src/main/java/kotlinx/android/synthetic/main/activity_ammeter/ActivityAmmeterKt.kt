package kotlinx.android.synthetic.main.activity_ammeter

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/** 和Activity绑定 */

val Activity.ammeter_content:com.google.android.flexbox.FlexboxLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.ammeter_content)

/** 和fragment绑定 */

val Fragment.ammeter_content:com.google.android.flexbox.FlexboxLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.ammeter_content)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.ammeter_content:com.google.android.flexbox.FlexboxLayout 
	get() = e(this, R.id.ammeter_content)

/** 和Activity绑定 */

val Activity.ammeter_empty_ll:android.widget.LinearLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.ammeter_empty_ll)

/** 和fragment绑定 */

val Fragment.ammeter_empty_ll:android.widget.LinearLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.ammeter_empty_ll)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.ammeter_empty_ll:android.widget.LinearLayout 
	get() = e(this, R.id.ammeter_empty_ll)

/** 和Activity绑定 */

val Activity.ammeter_rcv:androidx.recyclerview.widget.RecyclerView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.ammeter_rcv)

/** 和fragment绑定 */

val Fragment.ammeter_rcv:androidx.recyclerview.widget.RecyclerView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.ammeter_rcv)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.ammeter_rcv:androidx.recyclerview.widget.RecyclerView 
	get() = e(this, R.id.ammeter_rcv)

/** 和Activity绑定 */

val Activity.check_date:android.widget.TextView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.check_date)

/** 和fragment绑定 */

val Fragment.check_date:android.widget.TextView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.check_date)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.check_date:android.widget.TextView 
	get() = e(this, R.id.check_date)

/** 和Activity绑定 */

val Activity.elec_detail_empty_tv:android.widget.TextView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.elec_detail_empty_tv)

/** 和fragment绑定 */

val Fragment.elec_detail_empty_tv:android.widget.TextView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.elec_detail_empty_tv)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.elec_detail_empty_tv:android.widget.TextView 
	get() = e(this, R.id.elec_detail_empty_tv)

/** 和Activity绑定 */

val Activity.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar 
	get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/** 和fragment绑定 */

val Fragment.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar 
	get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar 
	get() = e(this, R.id.tool_bar)
