/*
 * Builds and caches the set of wake-up entries declared by @WakeAppFromOuter on routed destination
 * classes. fetchWakeAppEntities walks ARouter's full group index and instantiates each route group
 * to load its routes. For every destination class that carries the annotation, it records its
 * source, target and login values as a WakeAppEntity. getWakeAppEntities rescans in debuggable
 * builds or after a version change and stores the result as JSON in shared preferences. Otherwise
 * it rebuilds the set from that cached JSON. A single instance is held by the nested holder class.
 */
package com.bradevik.elvalio.coremodule.jpush;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.alibaba.android.arouter.core.ArouterCompat;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.WakeAppEntity;
import com.bradevik.elvalio.coremodule.util.PackageUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 从外部拉起本应用时所需要的全部路由表
 */
public class BltWakeAppRouter {


    /**
     * Private, so callers obtain the shared instance through getInstance.
     */
    private BltWakeAppRouter() {
        // do nothing
    }

    public static final class BltWakeAppRouterImpl {
        /**
         * Created when BltWakeAppRouterImpl is first initialized.
         */
        public static final BltWakeAppRouter INSTANCE = new BltWakeAppRouter();

        public static BltWakeAppRouter getInstance() {
            return INSTANCE;
        }
    }

    public static BltWakeAppRouter getInstance() {
        return BltWakeAppRouterImpl.getInstance();
    }

    public final Set<WakeAppEntity> fetchWakeAppEntities() {
        Set<WakeAppEntity> wakeAppEntities = new HashSet<>();

        try {
            /*
             * 获取arouter的全量路由表
             */
            Map<String, Class<? extends IRouteGroup>> groupIndex = ArouterCompat.getGroupsIndex();

            for (Map.Entry<String, Class<? extends IRouteGroup>> itemInGroup : groupIndex.entrySet()) {
                Class<? extends IRouteGroup> itemGroupImpl = itemInGroup.getValue();

                if (itemGroupImpl != null) {
                    Map<String, RouteMeta> routeItem = new ArrayMap<>();
                    // Needs an accessible no-arg constructor; any exception here or later jumps to
                    // the catch below, ends the whole scan and returns the entries gathered so
                    // far.
                    IRouteGroup group = itemGroupImpl.newInstance();
                    group.loadInto(routeItem);

                    for (Map.Entry<String, RouteMeta> entry : routeItem.entrySet()) {
                        RouteMeta routeMeta = entry.getValue();
                        if (routeMeta != null) {
                            Class<?> destinationClass = routeMeta.getDestination();

                            // This lookup works because WakeAppFromOuter has runtime retention;
                            // destinations without the annotation are skipped.
                            WakeAppFromOuter wakeApp = destinationClass.getAnnotation(WakeAppFromOuter.class);

                            if (wakeApp != null) {
                                WakeAppEntity wakeAppEntity = new WakeAppEntity(wakeApp.source(), wakeApp.target(), wakeApp.login());

                                wakeAppEntities.add(wakeAppEntity);
                            }
                        }
                    }


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return wakeAppEntities;
    }

    public Set<WakeAppEntity> getWakeAppEntities(Context context) {
        Set<WakeAppEntity> wakeAppEntities;
        // In a non-debuggable build, the scan runs only when PackageUtil reports a version change,
        // such as the first launch after an upgrade.
        if (ARouter.debuggable() || PackageUtil.isVersionChanged(context)) {

            wakeAppEntities = fetchWakeAppEntities();
            ArrayList<WakeAppEntity> list = new ArrayList<>(wakeAppEntities);
            // An empty scan does not overwrite the cache, so the last stored mapping is kept, yet
            // the version is still saved and later calls read that older cache.
            if (!wakeAppEntities.isEmpty()) {
                String toJsonStr = JSON.toJSONString(list);
                SharedPreUtil.putCacheInfo("outer_url_mapping", toJsonStr);
            }
            PackageUtil.saveCurrentVersion(context);
        } else {
            // The "[]" default makes a missing cache parse to an empty list.
            String jsonCacheInfo = (String) SharedPreUtil.getCacheInfo("outer_url_mapping", "[]");

            List<WakeAppEntity> parsedList = JSON.parseArray(jsonCacheInfo, WakeAppEntity.class);

            wakeAppEntities = new HashSet<>(parsedList);
        }

        return wakeAppEntities;
    }
}
