/*
 * Registers the five routes of the "main" group. Each "/main/..." path maps to an activity class
 * with the same fixed metadata as the "life" group: null parameter types, priority -1, and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.peldeza.main.activity.AddressChoiceActivity;
import com.peldeza.main.activity.CityChoiceActivity;
import com.peldeza.main.activity.CommonWebViewPage;
import com.peldeza.main.activity.GetCouponActivity;
import com.peldeza.main.activity.SplashActivity;

import java.util.Map;

/**
 * Stateless IRouteGroup. The router calls loadInto with its own table, and each put replaces any
 * earlier entry for that path.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/address_choice", RouteMeta.build(RouteType.ACTIVITY, AddressChoiceActivity.class, "/main/address_choice", "main", null, -1, -2147483648));
    atlas.put("/main/city_choice", RouteMeta.build(RouteType.ACTIVITY, CityChoiceActivity.class, "/main/city_choice", "main", null, -1, -2147483648));
    // CommonWebViewPage lacks the Activity suffix but is still registered as RouteType.ACTIVITY.
    atlas.put("/main/common_web_page", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewPage.class, "/main/common_web_page", "main", null, -1, -2147483648));
    atlas.put("/main/get_coupon_page", RouteMeta.build(RouteType.ACTIVITY, GetCouponActivity.class, "/main/get_coupon_page", "main", null, -1, -2147483648));
    atlas.put("/main/splash_activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splash_activity", "main", null, -1, -2147483648));
  }
}
