/*
 * Gives typed access to the bus-segment layout's views in three forms: extension functions on
 * Activity and on Fragment, and extension properties on AndroidExtensionsBase. The Activity and
 * Fragment functions cast the receiver to AndroidExtensionsBase and then call its e with
 * themselves and a resource id. The properties call e directly in the same way. Each result is
 * cast to the widget type in its signature, so a null result stays null but a view of another
 * class throws ClassCastException. The Activity and Fragment forms need the receiver to implement
 * AndroidExtensionsBase, or the first cast throws before any lookup happens.
 */
package kotlinx.android.synthetic.main.item_bus_segment

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.widget.scrolllayout.ContentListView
import com.bradevik.elvalio.housemodule.R

/**
 * 路线的公交名称
 */
public fun Activity.getBusLineNameView(): TextView? = (this as AndroidExtensionsBase).e(this, R.id.bus_line_name) as TextView?

public fun Activity.getBusStationNum(): TextView? = (this as AndroidExtensionsBase).e(this, R.id.bus_station_num) as TextView?

/**
 * 路线的方向标志
 */
public fun Activity.getBusDirection(): LinearLayout? = (this as AndroidExtensionsBase).e(this, R.id.bus_route_direction) as LinearLayout?

/**
 * 点击展开的view
 */
public fun Activity.getExpandContent(): LinearLayout? = (this as AndroidExtensionsBase).e(this, R.id.expand_content) as LinearLayout?

public fun Activity.getAaaLine(): LinearLayout? = (this as AndroidExtensionsBase).e(this, R.id.aaa) as LinearLayout?

/**
 * Expand Arrows
 * 展开或隐藏的箭头
 */
public fun Activity.getBusExpandImage(): ImageView? = (this as AndroidExtensionsBase).e(this, R.id.bus_expand_image) as ImageView?

/**
 * 公交点击的内容
 */
public fun Activity.getBusItem(): RelativeLayout? = (this as AndroidExtensionsBase).e(this, R.id.bus_item) as RelativeLayout?

/**
 * 公交的方向
 */
public fun Activity.getBusDirIcon(): ImageView? = (this as AndroidExtensionsBase).e(this, R.id.bus_dir_icon) as ImageView?

/**
 * 公交下面的停靠站
 */
public fun Activity.getBusStationList(): ContentListView? = (this as AndroidExtensionsBase).e(this, R.id.bus_station_list) as ContentListView?

public fun Activity.getBusDownNode(): View? = (this as AndroidExtensionsBase).e(this, R.id.bus_dir_icon_down) as View?

public fun Activity.getBusUpNode(): View? = (this as AndroidExtensionsBase).e(this, R.id.bus_dir_icon_up) as View?

public fun Fragment.getBusLineNameView(): TextView? = (this as AndroidExtensionsBase).e(this, R.id.bus_line_name) as TextView?

public fun Fragment.getBusStationNum(): TextView? = (this as AndroidExtensionsBase).e(this, R.id.bus_station_num) as TextView?

public fun Fragment.getBusDirection(): LinearLayout? = (this as AndroidExtensionsBase).e(this, R.id.bus_route_direction) as LinearLayout?

public fun Fragment.getExpandContent(): LinearLayout? = (this as AndroidExtensionsBase).e(this, R.id.expand_content) as LinearLayout?

public fun Fragment.getAaaLine(): LinearLayout? = (this as AndroidExtensionsBase).e(this, R.id.aaa) as LinearLayout?

public fun Fragment.getBusExpandImage(): ImageView? = (this as AndroidExtensionsBase).e(this, R.id.bus_expand_image) as ImageView?

public fun Fragment.getBusItem(): RelativeLayout? = (this as AndroidExtensionsBase).e(this, R.id.bus_item) as RelativeLayout?

public fun Fragment.getBusDirIcon(): ImageView? = (this as AndroidExtensionsBase).e(this, R.id.bus_dir_icon) as ImageView?

public fun Fragment.getBusStationList(): ContentListView? = (this as AndroidExtensionsBase).e(this, R.id.bus_station_list) as ContentListView?

public fun Fragment.getBusDownNode(): View? = (this as AndroidExtensionsBase).e(this, R.id.bus_dir_icon_down) as View?

public fun Fragment.getBusUpNode(): View? = (this as AndroidExtensionsBase).e(this, R.id.bus_dir_icon_up) as View?

public val AndroidExtensionsBase.getBusStationList: ContentListView? get() {
        // The receiver is both the object e is called on and its first argument, the same way the
        // Activity and Fragment functions above pass themselves.
        return e(this, R.id.bus_station_list) as ContentListView?
    }

/**
 * This is a property, not a function, so callers write getBusStationNum without parentheses. It
 * resolves the same id as the Activity and Fragment functions of that name.
 */
public val AndroidExtensionsBase.getBusStationNum: TextView? get() {
        return e(this, R.id.bus_station_num) as TextView?
    }

/**
 * Nothing is stored here, so every read of this property runs the getter again and makes a new
 * call to e.
 */
public val AndroidExtensionsBase.getExpandContent: LinearLayout? get() {
        return e(this, R.id.expand_content) as LinearLayout?
    }

/**
 * This uses the same aaa id as getAaaLine on Activity and Fragment, so all three forms expect that
 * view to be a LinearLayout.
 */
public val AndroidExtensionsBase.getAaaLine: LinearLayout? get() {
        return e(this, R.id.aaa) as LinearLayout?
    }

/**
 * bus_dir_icon is cast to ImageView here and in every other form. If the layout's widget type
 * changes, all of these casts must change together.
 */
public val AndroidExtensionsBase.getBusDirIcon: ImageView? get() {
        return e(this, R.id.bus_dir_icon) as ImageView?
    }

/**
 * bus_dir_icon_down, and bus_dir_icon_up below, are cast only to View, so any widget class in the
 * layout passes the cast.
 */
public val AndroidExtensionsBase.getBusDownNode: View? get() {
        return e(this, R.id.bus_dir_icon_down) as View?
    }

public val AndroidExtensionsBase.getBusUpNode: View? get() {
        return e(this, R.id.bus_dir_icon_up) as View?
    }

/**
 * If the layout defines bus_expand_image as anything other than an ImageView, reading this throws
 * ClassCastException instead of returning null.
 */
public val AndroidExtensionsBase.getBusExpandImage: ImageView? get() {
        return e(this, R.id.bus_expand_image) as ImageView?
    }

/**
 * bus_item must be a RelativeLayout in the layout; a view of any other class makes this read
 * throw.
 */
public val AndroidExtensionsBase.getBusItem: RelativeLayout? get() {
        return e(this, R.id.bus_item) as RelativeLayout?
    }

public val AndroidExtensionsBase.getBusLineNameView: TextView? get() {
        return e(this, R.id.bus_line_name) as TextView?
    }

/**
 * This resolves bus_route_direction, the same id used by getBusDirection on Activity and Fragment.
 */
public val AndroidExtensionsBase.getBusDirection: LinearLayout? get() {
        return e(this, R.id.bus_route_direction) as LinearLayout?
    }
