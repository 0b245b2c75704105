package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradevik.elvalio.wishlistmodule.WishListFragment;
import com.bradevik.elvalio.wishlistmodule.ui.BookHouseSuccessActivity;
import com.bradevik.elvalio.wishlistmodule.ui.CollectListActivity;
import com.bradevik.elvalio.wishlistmodule.ui.ListingActivity;
import com.bradevik.elvalio.wishlistmodule.ui.ReportActivity;
import com.bradevik.elvalio.wishlistmodule.ui.YuekanOrderActivity;

import java.util.Map;

/**
 * Route table for the "wishlist" group, in the form of the other group tables (the tree has none
 * for this group). "/wishlist/wish_list_fragment" is declared by WishListFragment and
 * WishListFragment2; a path holds one class, and WishListFragment is the one registered.
 */
public class ARouter$$Group$$wishlist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wishlist/book_success", RouteMeta.build(RouteType.ACTIVITY, BookHouseSuccessActivity.class, "/wishlist/book_success", "wishlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/wishlist/collect_list", RouteMeta.build(RouteType.ACTIVITY, CollectListActivity.class, "/wishlist/collect_list", "wishlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/wishlist/main_wish_list", RouteMeta.build(RouteType.ACTIVITY, ListingActivity.class, "/wishlist/main_wish_list", "wishlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/wishlist/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/wishlist/report", "wishlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/wishlist/wish_list_fragment", RouteMeta.build(RouteType.FRAGMENT, WishListFragment.class, "/wishlist/wish_list_fragment", "wishlist", null, -1, Integer.MIN_VALUE));
    atlas.put("/wishlist/yuyue_order", RouteMeta.build(RouteType.ACTIVITY, YuekanOrderActivity.class, "/wishlist/yuyue_order", "wishlist", null, -1, Integer.MIN_VALUE));
  }
}
