/*
 * Typed lookups for the involved topic list screen: an empty-data panel with its image and tips
 * text, a navigation image and text, a ListView and a BltRefreshLayout. Every ID gets three
 * overloads, for Activity, Fragment and AndroidExtensionsBase. The first two cast the receiver to
 * AndroidExtensionsBase, and all three pass the base and the ID to e, then cast the result. IDs
 * come from the mine module's R rather than the house module's.
 */
package kotlinx.android.synthetic.main.fragment_involved_topic_list

import android.app.Activity
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

/**
 * A null from e stays null. A receiver that does not implement AndroidExtensionsBase, or a view
 * under this ID that is not a RelativeLayout, throws ClassCastException.
 */
public fun Activity.findEmptyDataView(): RelativeLayout? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.empty_data_view) as RelativeLayout? }

/**
 * Matches the Activity overload step for step.
 */
public fun Fragment.findEmptyDataView(): RelativeLayout? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.empty_data_view) as RelativeLayout? }

/**
 * Called directly on the base, so only the RelativeLayout cast can fail.
 */
public fun AndroidExtensionsBase.findEmptyDataView(): RelativeLayout? = e(this, R.id.empty_data_view) as RelativeLayout?

public fun Activity.findEmptyViewImage(): ImageView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_empty_view) as ImageView? }

/**
 * The ImageView cast also accepts subclasses, because as checks the runtime type against the class
 * and its subtypes.
 */
public fun Fragment.findEmptyViewImage(): ImageView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.iv_empty_view) as ImageView? }

public fun AndroidExtensionsBase.findEmptyViewImage(): ImageView? = e(this, R.id.iv_empty_view) as ImageView?

public fun Activity.findNavToListImage(): ImageView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.nav_to_list) as ImageView? }

public fun Fragment.findNavToListImage(): ImageView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.nav_to_list) as ImageView? }

/**
 * Only the ImageView cast can fail here.
 */
public fun AndroidExtensionsBase.findNavToListImage(): ImageView? = e(this, R.id.nav_to_list) as ImageView?

public fun Activity.findPublishList(): ListView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.publish_list) as ListView? }

/**
 * publish_list must hold a ListView or a subclass of it. A RecyclerView under that ID would make
 * this cast throw.
 */
public fun Fragment.findPublishList(): ListView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.publish_list) as ListView? }

public fun AndroidExtensionsBase.findPublishList(): ListView? = e(this, R.id.publish_list) as ListView?

public fun Activity.findPublishListViewFrame(): BltRefreshLayout? =
        (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.publish_list_view_frame) as BltRefreshLayout? }

/**
 * The result is typed as BltRefreshLayout, so callers can use its own members without casting
 * again.
 */
public fun Fragment.findPublishListViewFrame(): BltRefreshLayout? =
        (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.publish_list_view_frame) as BltRefreshLayout? }

public fun AndroidExtensionsBase.findPublishListViewFrame(): BltRefreshLayout? =
        e(this, R.id.publish_list_view_frame) as BltRefreshLayout?

public fun Activity.findEmptyViewTipsText(): TextView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_empty_view_tips) as TextView? }

/**
 * A view under tv_empty_view_tips that is not a TextView, such as an ImageView, makes the cast
 * throw.
 */
public fun Fragment.findEmptyViewTipsText(): TextView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_empty_view_tips) as TextView? }

public fun AndroidExtensionsBase.findEmptyViewTipsText(): TextView? = e(this, R.id.tv_empty_view_tips) as TextView?

public fun Activity.findNavToListText(): TextView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_nav_to_list) as TextView? }

public fun Fragment.findNavToListText(): TextView? = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tv_nav_to_list) as TextView? }

/**
 * Base overload of the navigation text lookup, where only the TextView cast can fail.
 */
public fun AndroidExtensionsBase.findNavToListText(): TextView? = e(this, R.id.tv_nav_to_list) as TextView?
