package kotlinx.android.synthetic.main.activity_apartment_home_page

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

/** 和Activity绑定 */

val Activity.apartment_home_page_content:android.widget.LinearLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.apartment_home_page_content)

/** 和fragment绑定 */

val Fragment.apartment_home_page_content:android.widget.LinearLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.apartment_home_page_content)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.apartment_home_page_content:android.widget.LinearLayout 
	get() = e(this, R.id.apartment_home_page_content)

/** 和Activity绑定 */

val Activity.appbar_layout:com.google.android.material.appbar.AppBarLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.appbar_layout)

/** 和fragment绑定 */

val Fragment.appbar_layout:com.google.android.material.appbar.AppBarLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.appbar_layout)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.appbar_layout:com.google.android.material.appbar.AppBarLayout 
	get() = e(this, R.id.appbar_layout)

/** 和Activity绑定 */

val Activity.dragView:com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton 
	get() = (this as AndroidExtensionsBase).e(this, R.id.dragView)

/** 和fragment绑定 */

val Fragment.dragView:com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton 
	get() = (this as AndroidExtensionsBase).e(this, R.id.dragView)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.dragView:com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton 
	get() = e(this, R.id.dragView)

/** 和Activity绑定 */

val Activity.house_filter_pop_ll:android.widget.LinearLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll)

/** 和fragment绑定 */

val Fragment.house_filter_pop_ll:android.widget.LinearLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.house_filter_pop_ll)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.house_filter_pop_ll:android.widget.LinearLayout 
	get() = e(this, R.id.house_filter_pop_ll)

/** 和Activity绑定 */

val Activity.house_list_refreshlayout:com.bradevik.elvalio.componentmodule.view.BltRefreshLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.house_list_refreshlayout)

/** 和fragment绑定 */

val Fragment.house_list_refreshlayout:com.bradevik.elvalio.componentmodule.view.BltRefreshLayout 
	get() = (this as AndroidExtensionsBase).e(this, R.id.house_list_refreshlayout)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.house_list_refreshlayout:com.bradevik.elvalio.componentmodule.view.BltRefreshLayout 
	get() = e(this, R.id.house_list_refreshlayout)

/** 和Activity绑定 */

val Activity.rl_filter_tag:androidx.recyclerview.widget.RecyclerView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.rl_filter_tag)

/** 和fragment绑定 */

val Fragment.rl_filter_tag:androidx.recyclerview.widget.RecyclerView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.rl_filter_tag)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.rl_filter_tag:androidx.recyclerview.widget.RecyclerView 
	get() = e(this, R.id.rl_filter_tag)

/** 和Activity绑定 */

val Activity.rv_apartment_list:androidx.recyclerview.widget.RecyclerView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.rv_apartment_list)

/** 和fragment绑定 */

val Fragment.rv_apartment_list:androidx.recyclerview.widget.RecyclerView 
	get() = (this as AndroidExtensionsBase).e(this, R.id.rv_apartment_list)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.rv_apartment_list:androidx.recyclerview.widget.RecyclerView 
	get() = e(this, R.id.rv_apartment_list)

/** 和Activity绑定 */

val Activity.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar 
	get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/** 和fragment绑定 */

val Fragment.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar 
	get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar)

/** 和AndroidExtensionsBase绑定 */

val AndroidExtensionsBase.tool_bar:com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar 
	get() = e(this, R.id.tool_bar)
