/*
 * Exposes the my-publish title bar widgets as typed, nullable getters on AndroidExtensionsBase,
 * Activity and Fragment receivers. Only the AndroidExtensionsBase getters do the lookup: each
 * passes the receiver and an ID from the mine module's R to e, then casts the result with a
 * nullable cast. A null result stays null, but a view of another class throws ClassCastException.
 * The Activity and Fragment getters cast themselves to AndroidExtensionsBase and forward, so a
 * receiver that does not implement that type throws ClassCastException.
 */
package kotlinx.android.synthetic.main.title_my_publish

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * 被引用的视图id包括
 * ll_back
 * do_publish
 * tv_mine_publish
 * tv_mine_involved
 */
public fun AndroidExtensionsBase.getDoPublish(): ImageView? =
        e(this, R.id.do_publish) as ImageView?

public fun AndroidExtensionsBase.getLlBack(): LinearLayout? =
        e(this, R.id.ll_back) as LinearLayout?

public fun AndroidExtensionsBase.getMineInvolvedDivider(): View? =
        e(this, R.id.mine_involved_divider) as View?

public fun AndroidExtensionsBase.getMinePublishDivider(): View? =
        e(this, R.id.mine_publish_divider) as View?

public fun AndroidExtensionsBase.getToolBar(): RelativeLayout? =
        e(this, R.id.tool_bar) as RelativeLayout?

public fun AndroidExtensionsBase.getTvMineInvolved(): TextView? =
        e(this, R.id.tv_mine_involved) as TextView?

public fun AndroidExtensionsBase.getTvMinePublish(): TextView? =
        e(this, R.id.tv_mine_publish) as TextView?

public fun Activity.getDoPublish(): ImageView? = (this as AndroidExtensionsBase).getDoPublish()

/**
 * Other packages declare getters with this same name, and a call site gets whichever one its
 * imports select.
 */
public fun Activity.getLlBack(): LinearLayout? = (this as AndroidExtensionsBase).getLlBack()

public fun Activity.getMineInvolvedDivider(): View? =
        (this as AndroidExtensionsBase).getMineInvolvedDivider()

public fun Activity.getMinePublishDivider(): View? =
        (this as AndroidExtensionsBase).getMinePublishDivider()

public fun Activity.getToolBar(): RelativeLayout? = (this as AndroidExtensionsBase).getToolBar()

public fun Activity.getTvMineInvolved(): TextView? = (this as AndroidExtensionsBase).getTvMineInvolved()

public fun Activity.getTvMinePublish(): TextView? = (this as AndroidExtensionsBase).getTvMinePublish()

/**
 * The Fragment getters follow the same rule as the Activity ones: the Fragment itself, not its
 * view, is cast and passed along.
 */
public fun Fragment.getDoPublish(): ImageView? = (this as AndroidExtensionsBase).getDoPublish()

public fun Fragment.getLlBack(): LinearLayout? = (this as AndroidExtensionsBase).getLlBack()

public fun Fragment.getMineInvolvedDivider(): View? =
        (this as AndroidExtensionsBase).getMineInvolvedDivider()

public fun Fragment.getMinePublishDivider(): View? =
        (this as AndroidExtensionsBase).getMinePublishDivider()

public fun Fragment.getToolBar(): RelativeLayout? = (this as AndroidExtensionsBase).getToolBar()

public fun Fragment.getTvMineInvolved(): TextView? = (this as AndroidExtensionsBase).getTvMineInvolved()

/**
 * All three receiver kinds end in the same AndroidExtensionsBase getter, so a change to the lookup
 * there changes every result.
 */
public fun Fragment.getTvMinePublish(): TextView? = (this as AndroidExtensionsBase).getTvMinePublish()
