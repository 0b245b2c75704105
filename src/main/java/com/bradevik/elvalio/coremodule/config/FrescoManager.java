package com.bradevik.elvalio.coremodule.config;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.Util;

/**
 * 加载图片的工具类
 */
public class FrescoManager {

    /**
     * 产生单实例（单立模式私有实现　饿汉式）
     */
    public static FrescoManager getInstance() {
        return FrescoManagerImpl.getInstance();
    }

    /**
     * Holder class: INSTANCE is created the first time getInstance touches it, and JVM class
     * initialisation makes that happen once.
     */
    public static class FrescoManagerImpl {

        public static final FrescoManager INSTANCE = new FrescoManager();

        public static FrescoManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 为SimpleDraweeView设置加载图片的处理
     */
    public void init(Context context) {
        installLoadHandler(context);
    }

    public final void installLoadHandler(Context context) {
        // Fresco 0.12's SimpleDraweeView has no global load hook to route through Glide; its views
        // load with Fresco's own pipeline (Fresco.initialize in BltZukeApplication), and loadImage
        // and loadUriImage load through Glide where they are called.
    }

    public static void loadImage(SimpleDraweeView simpleDraweeView, String url) {
        GlideApp.with(simpleDraweeView).load(url).into(simpleDraweeView);
    }

    public static void loadUriImage(Uri uri, SimpleDraweeView simpleDraweeView, int width, int height, boolean isDp) {
        // Glide resolves resource URIs under the "android.resource" scheme, so a "res" scheme is
        // rewritten first.
        if ("res".equalsIgnoreCase(uri.getScheme())) {
            uri = uri.buildUpon().scheme("android.resource").build();
        }
        Context context = simpleDraweeView.getContext();
        // With isDp false, width and height are taken as pixels; override always receives pixels.
        if (isDp) {
            height = Util.dpToPx(context, height);
            width = Util.dpToPx(context, width);
        }
        GlideApp.with(simpleDraweeView).load(uri).override(width, height).into(simpleDraweeView);
    }
}
