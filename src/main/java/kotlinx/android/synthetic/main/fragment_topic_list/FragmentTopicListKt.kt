/*
 * Gives the topic list screen's three widgets to an Activity, a Fragment or an
 * AndroidExtensionsBase as typed, nullable lookups. The Activity and Fragment forms cast the
 * receiver to AndroidExtensionsBase and forward to the third form. That form hands the receiver
 * and a fixed R.id to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_topic_list

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

@JvmName("getEmpty_data_view")
public inline fun Activity.getEmptyDataView(): LinearLayout? =
    (this as AndroidExtensionsBase).getEmptyDataView()

@JvmName("getEmpty_data_view")
public inline fun Fragment.getEmptyDataView(): LinearLayout? =
    (this as AndroidExtensionsBase).getEmptyDataView()

@JvmName("getEmpty_data_view")
public inline fun AndroidExtensionsBase.getEmptyDataView(): LinearLayout? =
    findViewByIdCached<LinearLayout>(this, R.id.empty_data_view)

/**
 * Throws ClassCastException from the cast if this Activity does not implement
 * AndroidExtensionsBase.
 */
@JvmName("getPublish_list")
public inline fun Activity.getPublishList(): ListView? =
    (this as AndroidExtensionsBase).getPublishList()

@JvmName("getPublish_list")
public inline fun Fragment.getPublishList(): ListView? =
    (this as AndroidExtensionsBase).getPublishList()

@JvmName("getPublish_list")
public inline fun AndroidExtensionsBase.getPublishList(): ListView? =
    findViewByIdCached<ListView>(this, R.id.publish_list)

@JvmName("getPublish_list_view_frame")
public inline fun Activity.getPublishListViewFrame(): BltRefreshLayout? =
    (this as AndroidExtensionsBase).getPublishListViewFrame()

/**
 * Shares its JvmName with the other two overloads, and their different receiver types keep the JVM
 * signatures distinct.
 */
@JvmName("getPublish_list_view_frame")
public inline fun Fragment.getPublishListViewFrame(): BltRefreshLayout? =
    (this as AndroidExtensionsBase).getPublishListViewFrame()

@JvmName("getPublish_list_view_frame")
public inline fun AndroidExtensionsBase.getPublishListViewFrame(): BltRefreshLayout? =
    findViewByIdCached<BltRefreshLayout>(this, R.id.publish_list_view_frame)
