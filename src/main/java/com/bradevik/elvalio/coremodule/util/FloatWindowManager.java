/*
 * Keeps one draggable image window per page type, stored in three SparseArrays keyed by
 * FloatWindowType (views, layoutParams, windowManagers) on a single shared instance.
 * showFloatWindow reads the cached FloatWindowBean JSON, adds or re-adds the image view with fresh
 * layout params, and then calls setupFloatView. setupFloatView picks that page's ShareInfo, starts
 * a Glide load that resizes the window when the image arrives, and wires click and touch handling.
 * A drag moves the window; a release past a small distance slides it to the nearer side while a
 * scale-and-rotate shake plays. removeFloatWindow detaches the view and drops all three entries
 * for that type.
 */
package com.bradevik.elvalio.coremodule.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.NavigationBarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//悬浮按钮的管理
public class FloatWindowManager {

    /**
     * For the house-list type this requires login and then routes to the find-house page with
     * entrance "2"; any other type opens the bean through WebInterceptorManager. The context is
     * cast to Activity on both paths, so a non-Activity context throws ClassCastException.
     * trackViewOnClick runs on every exit, including the early return.
     */
    @SensorsDataInstrumented
    public static void handleClick(int showType, Context context, ShareInfo bean,View view) {
        if (showType == FloatWindowManager.FloatWindowType.HOUSE_LIST) {
            // When checkLogin returns false the method stops without navigating, but the click is
            // still tracked first.
            if (!CoreModuleUtil.checkLogin(context)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            BltRouterManager.startActivity(
                    ((Activity) context), "/house/help_find_house",
                    "entrance",
                    "2"
            );
        } else {
            WebInterceptorManager.getInstance().openWebUrl(
                    ((Activity) context),
                    bean,
                    0,
                    1,
                    130
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The holder's static INSTANCE is built when the JVM first initializes this class, which
     * happens once, so getInstance always returns the same object.
     */
    public static final class FloatWindowManagerImpl {
        public static final FloatWindowManager INSTANCE = new FloatWindowManager();

        public static FloatWindowManager getInstance2() {
            return INSTANCE;
        }
    }

    public static FloatWindowManager getInstance() {
        return FloatWindowManagerImpl.getInstance2();
    }

    private FloatWindowManager() {}

    /**
     * From showFloatWindow until removeFloatWindow, views and windowManagers hold an entry for a
     * type; layoutParams is added in between and replaced on each show. The loaders, listeners and
     * animations fetch everything by type from these arrays.
     */
    public SparseArray<AppCompatImageView> views = new SparseArray<>();
    public SparseArray<WindowManager.LayoutParams> layoutParams = new SparseArray<>();
    public SparseArray<WindowManager> windowManagers = new SparseArray<>();
    /**
     * This is overwritten on each showFloatWindow, and the edge snap reads it later, so the snap
     * uses the width measured at the last show.
     */
    public int screenWidth;

    /**
     * Nothing is added when no cached bean exists. Each call builds new LayoutParams, so any
     * position the user dragged to is lost and the window starts from its initial spot again.
     */
    public void showFloatWindow(Context app, @FloatWindowType int showType) {

        //获取缓存的悬浮按钮数据
        FloatWindowBean bean = readCachedBean(app);
        if (bean == null) return;

        // The manager is cached per type so that later removeView and updateViewLayout calls go
        // through the same instance that added the view.
        WindowManager mWindowManager = windowManagers.get(showType);
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            windowManagers.put(showType, mWindowManager);
        }
        AppCompatImageView floatView = views.get(showType);
        if (floatView == null) {
            floatView = new AppCompatImageView(app);
            floatView.setScaleType(ImageView.ScaleType.FIT_XY);
            views.put(showType, floatView);
        } else {
            // A cached view is still attached from the previous show, so it is removed before
            // addView; adding an already attached view to the window manager throws
            // IllegalStateException.
            mWindowManager.removeView(floatView);
        }

        screenWidth = ScreenUtil.getScreenWidth(app);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // x starts at the screen width and y sits 185dp plus the navigation bar above the bottom.
        // For example, with a 2340 px screen height, dp2px(185) giving 555 and a 126 px bar, y =
        // 2340 - 555 - 126 = 1659.
        params.x = screenWidth;
        params.y = ScreenUtil.getScreenHeight(app) -
                ScreenUtil.dp2px(185)
                - NavigationBarUtil.getNavigationBarHeight(app);
        params.gravity = Gravity.START | Gravity.TOP;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        //FLAG_NOT_FOCUSABLE 该Window不需要获取焦点,也不需要接收各种输入事件(本悬浮按钮默认不接收,不使能)
        //FLAG_NOT_TOUCH_MODAL 此悬浮按钮外部的Touch 事件可以宣导到后面的窗口
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.RGBA_8888;//生成的图片默认为透明背景
        // These params are stored before addView so that the touch, Glide and animator callbacks,
        // which look them up by type, change the same object the window manager holds.
        layoutParams.put(showType, params);
        mWindowManager.addView(floatView, params);//添加View


        // This runs after addView because the loaders and listeners fetch the view by type, and
        // updateViewLayout throws for a view that is not attached.
        setupFloatView(app, bean, showType);

    }

    //设置悬浮view
    @SuppressLint("ClickableViewAccessibility")
    public final void setupFloatView(Context app, FloatWindowBean bean, int showType) {


        // Each known type reads one ShareInfo from the bean. An unknown type leaves floatbean
        // null, and the method then returns with the view attached but with no image and no
        // listeners.
        ShareInfo floatbean = null;
        switch (showType) {
            case FloatWindowType.HOUSE_LIST:
                floatbean = bean.getLiveShow();
                break;
            case FloatWindowType.HOME_PAGE:
                floatbean = bean.getMain();
                break;
            case FloatWindowType.LIFE_PAGE:
                floatbean = bean.getLive();
                break;
        }

        if (floatbean == null || TextUtils.isEmpty(floatbean.getImage_url())) {
            return;
        }
        // A URL containing this path stores true under "float_switch"; nothing in this class ever
        // resets it.
        if (floatbean.getImage_url().contains("img/laokefuyong")) {
            SharedPreUtil.putCacheInfo("float_switch", true);
        }

        // The loader is chosen by suffix alone: ".../a.gif" goes to loadGif, while ".../a.gif?v=1"
        // does not end in gif and goes to loadImage.
        if (floatbean.getImage_url().endsWith("gif")) {
            loadGif(app, floatbean.getImage_url(), showType);
        } else {
            loadImage(app, floatbean.getImage_url(), showType);
        }
        views.get(showType).setContentDescription(floatbean.getTitle());
        // The lambda needs an effectively final variable, and floatbean is assigned in the switch.
        ShareInfo finalFloatbean = floatbean;
        views.get(showType).setOnClickListener(view -> {
            handleClick(showType, app, finalFloatbean, view);
        });


        // The listener keeps its own state: x and y are the reference point for each MOVE delta,
        // and downX and downY keep the DOWN position to tell a tap from a drag.
        views.get(showType).setOnTouchListener(new View.OnTouchListener() {

            float x;
            float y;
            float downX = 0;
            float downY = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View queueRemarkWindow, MotionEvent event) {
                float newX = event.getRawX();
                float newY = event.getRawY();
                // Returning false lets the view's own touch handling run, so a tap reaches the
                // click listener and handleClick. Returning true on a drag release consumes the
                // UP, so no click fires after a drag.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        views.get(showType).setAlpha(0.9f);
                        x = newX;
                        downX = newX;

                        y = newY;
                        downY = newY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = newX - x;
                        float moveY = newY - y;

                        if (layoutParams.get(showType) != null) {
                            layoutParams.get(showType).x += moveX;
                            layoutParams.get(showType).y += moveY;
                            windowManagers.get(showType).updateViewLayout(views.get(showType),
                                    layoutParams.get(showType));
                        }
                        // The reference point advances only by the whole pixels applied (the
                        // truncated sum floors the move), so the remainder carries into the next
                        // MOVE.
                        x += (float) Math.floor(moveX);
                        y += (float) Math.floor(moveY);

                        break;
                    case MotionEvent.ACTION_UP:
                        views.get(showType).setAlpha(1.0f);
                        // This is the straight-line distance from DOWN to UP, truncated to int. A
                        // 3 by 4 px move gives 5, which is not above 5, so it counts as a tap; a 4
                        // by 5 px move gives 6.40, truncated to 6, which counts as a drag.
                        int distance = (int) Math.sqrt((newX - downX) * (newX - downX) +
                                (newY - downY) * (newY - downY));
                        if (distance > 5) {
                            //边界吸附
                            float startX;
                            // The side is chosen by the finger's raw x against half the screen
                            // width. On a 1080 px screen, a release at x=500 snaps to 0, and at
                            // x=600 it snaps to 1080 minus the view width.
                            if (newX < (screenWidth >> 1)) {
                                startX = 0;
                            } else {
                                startX = screenWidth - views.get(showType).getWidth();
                            }
                            // Animates the window's x from its current position to the chosen
                            // edge.
                            animateToEdge(layoutParams.get(showType).x, startX, showType);
                            // The shake changes only the view's scale and rotation, so it runs
                            // during the 700 ms slide without touching the window params.
                            playShakeAnimation(showType);//播放抖动动画

                            return true;
                        }

                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Returns null when the "float_window" string in the "cache_data" preferences is missing or
     * empty; otherwise fastjson maps the stored JSON onto FloatWindowBean.
     */
    public final FloatWindowBean readCachedBean(Context app) {
        String beanJson = app.getApplicationContext().getSharedPreferences("cache_data", Context.MODE_PRIVATE)
                .getString("float_window", "");
        if (TextUtils.isEmpty(beanJson)) return null;

        return JSON.parseObject(beanJson, FloatWindowBean.class);
    }

    //加载图片
    public final void loadImage(@NonNull Context app, @NonNull String url, int showType) {
        // When the image arrives, the window takes the drawable's intrinsic size in pixels. The
        // listener returns false, so Glide still sets the drawable on the view itself.
        GlideApp.with(app)
                .asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // This is skipped when removeFloatWindow has already cleared this type's
                        // params before the load finished.
                        if (layoutParams.get(showType) != null) {
                            layoutParams.get(showType).width = resource.getIntrinsicWidth();
                            layoutParams.get(showType).height = resource.getIntrinsicHeight();

                            windowManagers.get(showType).updateViewLayout(views.get(showType), layoutParams.get(showType));
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, which then shows the
                        // error drawable.
                        return false;
                    }
                })
                .error(R.mipmap.icon_float_window_default)
                .placeholder(R.mipmap.icon_float_window_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(views.get(showType));
    }

    //加载gif
    public final void loadGif(@NonNull Context app, @NonNull String url, int showType) {
        // A GIF window gets a fixed 80dp width, and its height keeps the GIF's aspect ratio. A
        // 200x100 GIF gives a ratio of 2, so if dp2px(80) is 240 the window is 240x120 px.
        GlideApp.with(app)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (layoutParams.get(showType) != null) {
                            float ratio = (float) resource.getIntrinsicWidth() / (float) resource.getIntrinsicHeight();
                            layoutParams.get(showType).width = ScreenUtil.dp2px(80);
                            layoutParams.get(showType).height = (int) ((float)ScreenUtil.dp2px(80) / ratio);

                            windowManagers.get(showType).updateViewLayout(views.get(showType), layoutParams.get(showType));
                        }
                        return false;

                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                })
                .error(R.mipmap.icon_float_window_default)
                .placeholder(R.mipmap.icon_float_window_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(views.get(showType));
    }

    /**
     * A linear 700 ms tween writes each frame's value into the window x through updateWindowX;
     * startX is the params x at the moment of release.
     */
    public final void animateToEdge(float startX, float endX, int showType) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startX, endX);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(700);
        valueAnimator.addUpdateListener(valueAnimator1 -> updateWindowX(showType, valueAnimator1));
        valueAnimator.start();
    }

    /**
     * Triggers the click listener set in setupFloatView from code, which leads to handleClick for
     * that type. Does nothing when no view exists for the type.
     */
    public void clickFloatWindow(int showType) {
        if (views.get(showType) != null) {
            views.get(showType).performClick();
        }
    }

    /**
     * Frames that arrive after removeFloatWindow cleared this type are ignored. The animated float
     * is truncated to the int x.
     */
    private void updateWindowX(int showType, ValueAnimator valueAnimator) {
        if (layoutParams.get(showType) == null || windowManagers.get(showType) == null)
            return;
        layoutParams.get(showType).x = ((Float) valueAnimator.getAnimatedValue()).intValue();
        windowManagers.get(showType).updateViewLayout(views.get(showType), layoutParams.get(showType));
    }

    /**
     * Acts only when both a manager and a view exist for the type. All three entries are then
     * dropped, so the next showFloatWindow creates a new view and fetches the manager again.
     */
    public void removeFloatWindow(int showType) {

        if (windowManagers.size() > 0
                && windowManagers.get(showType) != null
                && views.size() > 0 && views.get(showType) != null) {
            windowManagers.get(showType).removeView(views.get(showType));
            views.remove(showType);
            windowManagers.remove(showType);
            layoutParams.remove(showType);
        }
    }


    //播放抖动动画
    public final void playShakeAnimation(int showType) {
        // Scale keyframes, as fractions of 700 ms: the view shrinks to 0.9 by 10%, holds until
        // 20%, grows to 1.1 by 30%, holds until 90%, then returns to 1.
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 = Keyframe.ofFloat(0.1f, 0.9f);
        Keyframe kf2 = Keyframe.ofFloat(0.2f, 0.9f);
        Keyframe kf3 = Keyframe.ofFloat(0.3f, 1.1f);
        Keyframe kf4 = Keyframe.ofFloat(0.4f, 1.1f);
        Keyframe kf5 = Keyframe.ofFloat(0.5f, 1.1f);
        Keyframe kf6 = Keyframe.ofFloat(0.6f, 1.1f);
        Keyframe kf7 = Keyframe.ofFloat(0.7f, 1.1f);
        Keyframe kf8 = Keyframe.ofFloat(0.8f, 1.1f);
        Keyframe kf9 = Keyframe.ofFloat(0.9f, 1.1f);
        Keyframe kf10 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder sx = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9, kf10);
        PropertyValuesHolder sy = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y, kf0, kf1, kf2, kf3, kf4, kf5, kf6, kf7, kf8, kf9, kf10);

        // Rotation in degrees holds at -3 until 20%, then flips sign every tenth (70 ms), and ends
        // at 0 so the view settles upright.
        Keyframe rf0 = Keyframe.ofFloat(0f, 0f);
        Keyframe rf1 = Keyframe.ofFloat(0.1f, -3f);
        Keyframe rf2 = Keyframe.ofFloat(0.2f, -3f);
        Keyframe rf3 = Keyframe.ofFloat(0.3f, 3f);
        Keyframe rf4 = Keyframe.ofFloat(0.4f, -3f);
        Keyframe rf5 = Keyframe.ofFloat(0.5f, 3f);
        Keyframe rf6 = Keyframe.ofFloat(0.6f, -3f);
        Keyframe rf7 = Keyframe.ofFloat(0.7f, 3f);
        Keyframe rf8 = Keyframe.ofFloat(0.8f, -3f);
        Keyframe rf9 = Keyframe.ofFloat(0.9f, 3f);
        Keyframe rf10 = Keyframe.ofFloat(1f, 0f);

        PropertyValuesHolder rotationX = PropertyValuesHolder.ofKeyframe(
                View.ROTATION, rf0, rf1, rf2, rf3, rf4, rf5, rf6, rf7, rf8, rf9, rf10);


        ObjectAnimator.ofPropertyValuesHolder(views.get(showType), sx, sy, rotationX)
                .setDuration(700).start();
    }


    /**
     * This annotation is retained only in source, so lint checks arguments annotated with
     * FloatWindowType. Only showFloatWindow's parameter carries it; the other methods take a plain
     * int key.
     */
    @IntDef({FloatWindowType.HOUSE_LIST, FloatWindowType.HOME_PAGE, FloatWindowType.LIFE_PAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FloatWindowType {
        //房源列表
        int HOUSE_LIST = 1;
        //首页
        int HOME_PAGE = 0;
        //生活页
        int LIFE_PAGE = 2;

    }

}
