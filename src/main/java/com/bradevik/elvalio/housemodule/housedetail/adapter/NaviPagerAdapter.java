package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

/**
 * One page per bus route in the result, showing that route's title and description.
 */
public class NaviPagerAdapter extends PagerAdapter {

    public List<BusPath> paths;

    public NaviPagerAdapter(BusRouteResult res) {
        // Keeps the result's own path list. getCount reads its size, so the result must supply a
        // list.
        paths = res.getPaths();
    }

    /**
     * Return the number of views available.
     *
     * @return The number of views available.
     */
    @Override
    public int getCount() {
        return paths.size();
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link PagerAdapter#instantiateItem(ViewGroup, int)}. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.navi_item, container, false);
        // The page is added to the container here, and destroyItem removes the same view.
        container.addView(view);

        TextView titleView = view.findViewById(R.id.bus_path_title);
        TextView desView = view.findViewById(R.id.bus_path_des);

        // With an empty path list, null is passed to the MapUtil formatters.
        BusPath path = null;
        if (paths != null && paths.size() > 0) {
            path = paths.get(position);
        }

        titleView.setText(MapUtil.getBusPathTitle(path));
        desView.setText(MapUtil.getBusPathDescription(path));
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
