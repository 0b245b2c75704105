/*
 * Adds three activity routes of the user group to the map passed in, each keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bradevik.elvalio.usermodule.account.ui.AccountSettingActivity;
import com.bradevik.elvalio.usermodule.account.ui.ReviseAccountActivity;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;

import java.util.Map;

/**
 * The user group's routes (its @Route paths), in the form ARouter's compiler writes. */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry repeats its path in RouteMeta, names the group user, passes null parameter types,
    // priority -1 and Integer.MIN_VALUE as extra. A key put twice keeps the later value.
    atlas.put("/user/account_setting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/user/account_setting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/revise_account", RouteMeta.build(RouteType.ACTIVITY, ReviseAccountActivity.class, "/user/revise_account", "user", null, -1, Integer.MIN_VALUE));
  }
}
