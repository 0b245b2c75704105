/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase typed, nullable access to the
 * exclusive steward screen's views: the toolbar, the steward's name, description, service text,
 * avatar and contact button, and the contract status. It also covers the layouts for the steward
 * block and for the no-lease state with its image, and the nested scroll view. Each id has three
 * overloads that end in the same call. The Activity and Fragment versions cast themselves to
 * AndroidExtensionsBase and pass themselves and the id to e. The AndroidExtensionsBase version
 * calls e directly, with the type argument written out. Ids come from this module's R class.
 * Functions with the same names exist in other packages for other modules' ids, so importing two
 * of them into one file makes calls ambiguous.
 */
package kotlinx.android.synthetic.main.activity_exclusive_steward

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The Activity and Fragment overloads need a receiver that implements AndroidExtensionsBase, or
 * the leading cast throws ClassCastException before any lookup. The trailing cast to the nullable
 * type lets a null from e pass through as null. A non-null view of another class, for example a
 * TextView under R.id.tool_bar, throws instead. The same three-overload shape repeats for every id
 * below. Changing a view's class in the layout means changing the type argument and the cast in
 * all three overloads for that id.
 */
fun Activity.getToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).let { it.e<com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar>(it, R.id.tool_bar) } as com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar?

fun Fragment.getToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).let { it.e<com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar>(it, R.id.tool_bar) } as com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar?

fun AndroidExtensionsBase.getToolBar(): SimpleToolbar? = e<com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar>(this, R.id.tool_bar) as com.bradevik.elvalio.componentmodule.view.`base`.SimpleToolbar?

fun Activity.getTvContractStatus(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_contract_status) } as TextView?

fun Fragment.getTvContractStatus(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_contract_status) } as TextView?

fun AndroidExtensionsBase.getTvContractStatus(): TextView? = e<TextView>(this, R.id.tv_contract_status) as TextView?

fun Activity.getTvStewardName(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_steward_name) } as TextView?

fun Fragment.getTvStewardName(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_steward_name) } as TextView?

fun AndroidExtensionsBase.getTvStewardName(): TextView? = e<TextView>(this, R.id.tv_steward_name) as TextView?

fun Activity.getBtnContactSteward(): Button? = (this as AndroidExtensionsBase).let { it.e<Button>(it, R.id.btn_contact_steward) } as Button?

fun Fragment.getBtnContactSteward(): Button? = (this as AndroidExtensionsBase).let { it.e<Button>(it, R.id.btn_contact_steward) }
    as Button?

fun AndroidExtensionsBase.getBtnContactSteward(): Button? = e<Button>(this, R.id.btn_contact_steward) as Button?

fun Activity.getExclusiveStewardLl(): RelativeLayout? = (this as AndroidExtensionsBase).let { it.e<RelativeLayout>(it, R.id.exclusive_steward_ll) } as
    RelativeLayout?

fun Fragment.getExclusiveStewardLl(): RelativeLayout? = (this as AndroidExtensionsBase).let { it.e<RelativeLayout>(it, R.id.exclusive_steward_ll) } as RelativeLayout?

fun AndroidExtensionsBase.getExclusiveStewardLl(): RelativeLayout? = e<RelativeLayout>(this, R.id.exclusive_steward_ll) as RelativeLayout?

fun Activity.getIvNoLease(): ImageView? = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_no_lease) } as ImageView?

fun Fragment.getIvNoLease(): ImageView? = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_no_lease) } as ImageView?

fun AndroidExtensionsBase.getIvNoLease(): ImageView? = e<ImageView>(this, R.id.iv_no_lease) as ImageView?

fun Activity.getNestedView(): NestedScrollView? = (this as AndroidExtensionsBase).let { it.e<NestedScrollView>(it, R.id.nested_view) } as NestedScrollView?

fun Fragment.getNestedView(): NestedScrollView? = (this as AndroidExtensionsBase).let { it.e<NestedScrollView>(it, R.id.nested_view) } as NestedScrollView?

fun AndroidExtensionsBase.getNestedView(): NestedScrollView? = e<NestedScrollView>(this, R.id.nested_view) as NestedScrollView?

fun Activity.getNoLeaseRl(): RelativeLayout? = (this as AndroidExtensionsBase).let { it.e<RelativeLayout>(it, R.id.no_lease_rl) } as RelativeLayout?

fun Fragment.getNoLeaseRl(): RelativeLayout? = (this as AndroidExtensionsBase).let { it.e<RelativeLayout>(it, R.id.no_lease_rl) } as RelativeLayout?

fun AndroidExtensionsBase.getNoLeaseRl(): RelativeLayout? = e<RelativeLayout>(this, R.id.no_lease_rl) as RelativeLayout?

fun Activity.getStewardDesTv(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.steward_des_tv) } as TextView?

fun Fragment.getStewardDesTv(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.steward_des_tv) } as TextView?

fun AndroidExtensionsBase.getStewardDesTv(): TextView? = e<TextView>(this, R.id.steward_des_tv) as TextView?

fun Activity.getStewardHeader(): SimpleDraweeView? = (this as AndroidExtensionsBase).let { it.e<SimpleDraweeView>(it, R.id.steward_header) } as SimpleDraweeView?

fun Fragment.getStewardHeader(): SimpleDraweeView? = (this as AndroidExtensionsBase).let { it.e<SimpleDraweeView>(it, R.id.steward_header) } as SimpleDraweeView?

fun AndroidExtensionsBase.getStewardHeader(): SimpleDraweeView? = e<SimpleDraweeView>(this, R.id.steward_header) as SimpleDraweeView?

fun Activity.getStewardLl(): LinearLayout? = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.steward_ll) } as LinearLayout?

fun Fragment.getStewardLl(): LinearLayout? = (this as AndroidExtensionsBase).let { it.e<LinearLayout>(it, R.id.steward_ll) } as LinearLayout?

fun AndroidExtensionsBase.getStewardLl(): LinearLayout? = e<LinearLayout>(this, R.id.steward_ll) as LinearLayout?

fun Activity.getStewardServiceTv(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.steward_service_tv) } as TextView?

fun Fragment.getStewardServiceTv(): TextView? = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.steward_service_tv) } as TextView?

fun AndroidExtensionsBase.getStewardServiceTv(): TextView? = e<TextView>(this, R.id.steward_service_tv) as TextView?
