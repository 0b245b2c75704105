/*
 * Stand-in for ArouterCompat, the app's helper inside ARouter's package (not part of
 * com.alibaba:arouter-api): it reaches ARouter's package-private route index (Warehouse).
 * getGroupsIndex gives the group index that BltWakeAppRouter reads the @WakeAppFromOuter routes
 * from. loadRouteTables fills the index from the generated route tables on the class path,
 * which is what ARouter's own start-up scan of the APK's dex files does; on a JVM host
 * (Robolectric) that scan finds no dex and loads nothing.
 */
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ArouterCompat {
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String ROOT = "ARouter$$Root$$";
    private static final String GROUP = "ARouter$$Group$$";
    private static final String PROVIDERS = "ARouter$$Providers$$";
    private static final String INTERCEPTORS = "ARouter$$Interceptors$$";
    /** The whole group index as loaded: ARouter drops a group from its own index once it has loaded the group. */
    private static final Map<String, Class<? extends IRouteGroup>> ALL_GROUPS = new HashMap<>();

    private ArouterCompat() {
    }

    /**
     * Group name to group table: all of them, also those ARouter has loaded already.
     */
    public static Map<String, Class<? extends IRouteGroup>> getGroupsIndex() {
        synchronized (ArouterCompat.class) {
            Map<String, Class<? extends IRouteGroup>> all = new HashMap<>(ALL_GROUPS);
            all.putAll(Warehouse.groupsIndex);
            return all;
        }
    }

    /**
     * Loads the route tables found on the class path into ARouter's index; call it before
     * ARouter.init. A group table that no root table lists is indexed under its own group name.
     */
    @SuppressWarnings("unchecked")
    public static synchronized void loadRouteTables() {
        ClassLoader loader = ArouterCompat.class.getClassLoader();
        for (String className : findRouteClasses(loader)) {
            String simpleName = className.substring(ROUTES_PACKAGE.length() + 1);
            try {
                Class<?> clazz = Class.forName(className, true, loader);
                if (simpleName.startsWith(ROOT)) {
                    ((IRouteRoot) clazz.getConstructor().newInstance()).loadInto(Warehouse.groupsIndex);
                } else if (simpleName.startsWith(PROVIDERS)) {
                    ((IProviderGroup) clazz.getConstructor().newInstance()).loadInto(Warehouse.providersIndex);
                } else if (simpleName.startsWith(INTERCEPTORS)) {
                    ((IInterceptorGroup) clazz.getConstructor().newInstance()).loadInto(Warehouse.interceptorsIndex);
                }
            } catch (ReflectiveOperationException | ClassCastException e) {
                e.printStackTrace();
            }
        }
        for (String className : findRouteClasses(loader)) {
            String simpleName = className.substring(ROUTES_PACKAGE.length() + 1);
            if (simpleName.startsWith(GROUP) && simpleName.indexOf('$', GROUP.length()) < 0) {
                String group = simpleName.substring(GROUP.length());
                if (!Warehouse.groupsIndex.containsKey(group)) {
                    try {
                        Warehouse.groupsIndex.put(group, (Class<? extends IRouteGroup>) Class.forName(className, true, loader));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        ALL_GROUPS.putAll(Warehouse.groupsIndex);
    }

    /**
     * Top-level classes of the routes package, from class folders and jars.
     */
    private static TreeSet<String> findRouteClasses(ClassLoader loader) {
        TreeSet<String> names = new TreeSet<>();
        String path = ROUTES_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(url.toURI()).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            addClassName(names, file.getName());
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    URLConnection connection = url.openConnection();
                    if (connection instanceof JarURLConnection) {
                        JarFile jar = ((JarURLConnection) connection).getJarFile();
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            String name = entries.nextElement().getName();
                            if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0) {
                                addClassName(names, name.substring(path.length() + 1));
                            }
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            e.printStackTrace();
        }
        return names;
    }

    private static void addClassName(TreeSet<String> names, String fileName) {
        if (fileName.endsWith(".class") && fileName.startsWith("ARouter$$")) {
            names.add(ROUTES_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
