/*
 * Exposes the bus-segment views as extension properties on any View, each calling findViewById on
 * the receiver. That call searches the receiver and its descendants and returns null when no view
 * has the id. Each result is cast to its declared widget type, and unlike the
 * AndroidExtensionsBase form, the receiver needs no interface.
 */
package kotlinx.android.synthetic.main.item_bus_segment.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.coremodule.widget.scrolllayout.ContentListView
import com.bradevik.elvalio.housemodule.R

/**
 * Read these on the inflated item view or one of its ancestors; on a view outside that subtree,
 * the lookup returns null.
 */
public val View.getBusLineNameView: TextView? get() {
        return this.findViewById(R.id.bus_line_name) as TextView?
    }

public val View.getBusStationNum: TextView? get() {
        return this.findViewById(R.id.bus_station_num) as TextView?
    }

public val View.getBusDirection: LinearLayout? get() {
        return this.findViewById(R.id.bus_route_direction) as LinearLayout?
    }

public val View.getExpandContent: LinearLayout? get() {
        return this.findViewById(R.id.expand_content) as LinearLayout?
    }

public val View.getAaaLine: LinearLayout? get() {
        return this.findViewById(R.id.aaa) as LinearLayout?
    }

public val View.getBusExpandImage: ImageView? get() {
        return this.findViewById(R.id.bus_expand_image) as ImageView?
    }

public val View.getBusItem: RelativeLayout? get() {
        return this.findViewById(R.id.bus_item) as RelativeLayout?
    }

public val View.getBusDirIcon: ImageView? get() {
        return this.findViewById(R.id.bus_dir_icon) as ImageView?
    }

/**
 * The layout must use ContentListView or a subclass for bus_station_list, or the cast throws.
 */
public val View.getBusStationList: ContentListView? get() {
        return this.findViewById(R.id.bus_station_list) as ContentListView?
    }

/**
 * Both node lookups are typed as plain View, so they accept whatever widget the layout uses.
 */
public val View.getBusDownNode: View? get() {
        return this.findViewById(R.id.bus_dir_icon_down) as View?
    }

public val View.getBusUpNode: View? get() {
        return this.findViewById(R.id.bus_dir_icon_up) as View?
    }
