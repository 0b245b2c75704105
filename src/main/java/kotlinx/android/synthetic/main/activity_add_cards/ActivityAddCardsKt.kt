/*
 * Gives Activity and Fragment code typed, nullable access to the add-cards views through
 * AndroidExtensionsBase. Each receiver extension casts the Activity or Fragment to
 * AndroidExtensionsBase and reads the matching extension property. That property's getter hands
 * the same object and one R id to e, then casts the answer to the widget type. The receiver cast
 * is non-null, so an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException at the call. Everything is inline, so the casts and the e call are copied
 * into each call site.
 */
package kotlinx.android.synthetic.main.activity_add_cards

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * Same name and tool_bar id as the View extension in the bank-card package; the receiver type and
 * package keep the two apart, and callers pick one by import.
 */
public inline fun Activity.findToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).findToolBar

/**
 * Fragment twin of the Activity version above; both read one property, so each id is looked up the
 * same way from either receiver.
 */
public inline fun Fragment.findToolBar(): SimpleToolbar? = (this as AndroidExtensionsBase).findToolBar

public inline fun Activity.findTvNoLease(): TextView? = (this as AndroidExtensionsBase).findTvNoLease

public inline fun Fragment.findTvNoLease(): TextView? = (this as AndroidExtensionsBase).findTvNoLease

public inline fun Activity.findIvIdCards(): ImageView? = (this as AndroidExtensionsBase).findIvIdCards

public inline fun Fragment.findIvIdCards(): ImageView? = (this as AndroidExtensionsBase).findIvIdCards

public inline fun Activity.findIvWalkCards(): ImageView? = (this as AndroidExtensionsBase).findIvWalkCards

public inline fun Fragment.findIvWalkCards(): ImageView? = (this as AndroidExtensionsBase).findIvWalkCards

public inline fun Activity.findIvRunCards(): ImageView? = (this as AndroidExtensionsBase).findIvRunCards

public inline fun Fragment.findIvRunCards(): ImageView? = (this as AndroidExtensionsBase).findIvRunCards

public inline fun Activity.findTvTongxingzheng(): TextView? = (this as AndroidExtensionsBase).findTvTongxingzheng

public inline fun Fragment.findTvTongxingzheng(): TextView? = (this as AndroidExtensionsBase).findTvTongxingzheng

public inline fun Activity.findTvHuzhao(): TextView? = (this as AndroidExtensionsBase).findTvHuzhao

public inline fun Fragment.findTvHuzhao(): TextView? = (this as AndroidExtensionsBase).findTvHuzhao

public inline fun Activity.findTvShebao(): TextView? = (this as AndroidExtensionsBase).findTvShebao

public inline fun Fragment.findTvShebao(): TextView? = (this as AndroidExtensionsBase).findTvShebao

public inline fun Activity.findLlNormal(): LinearLayout? = (this as AndroidExtensionsBase).findLlNormal

public inline fun Fragment.findLlNormal(): LinearLayout? = (this as AndroidExtensionsBase).findLlNormal

public inline fun Activity.findLlOther(): LinearLayout? = (this as AndroidExtensionsBase).findLlOther

public inline fun Fragment.findLlOther(): LinearLayout? = (this as AndroidExtensionsBase).findLlOther

/**
 * The receiver is passed to e both as target and as first argument; the as SimpleToolbar? cast
 * lets null through but throws if e returns a view of another class.
 */
public inline val AndroidExtensionsBase.findToolBar: SimpleToolbar?
    get() = this.e(this, R.id.tool_bar) as SimpleToolbar?

public inline val AndroidExtensionsBase.findTvNoLease: TextView?
    get() = this.e(this, R.id.tv_no_lease) as TextView?

public inline val AndroidExtensionsBase.findIvIdCards: ImageView?
    get() = this.e(this, R.id.iv_id_cards) as ImageView?

public inline val AndroidExtensionsBase.findIvWalkCards: ImageView?
    get() = this.e(this, R.id.iv_walk_cards) as ImageView?

public inline val AndroidExtensionsBase.findIvRunCards: ImageView?
    get() = this.e(this, R.id.iv_run_cards) as ImageView?

public inline val AndroidExtensionsBase.findTvTongxingzheng: TextView?
    get() = this.e(this, R.id.tv_tongxingzheng) as TextView?

public inline val AndroidExtensionsBase.findTvHuzhao: TextView?
    get() = this.e(this, R.id.tv_huzhao) as TextView?

public inline val AndroidExtensionsBase.findTvShebao: TextView?
    get() = this.e(this, R.id.tv_shebao) as TextView?

public inline val AndroidExtensionsBase.findLlNormal: LinearLayout?
    get() = this.e(this, R.id.llNormal) as LinearLayout?

public inline val AndroidExtensionsBase.findLlOther: LinearLayout?
    get() = this.e(this, R.id.llOther) as LinearLayout?
