package com.bradevik.elvalio.wishlistmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.wishlistmodule.config.WishListApiService;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/** The wish list's tests: the data set's user logged in, the main screen's wish-list tab, routes. */
final class WishListScreens {
    private WishListScreens() {
    }

    /** Saving a house, as the house pages do it; the login page's SMS code. */
    interface Saving {
        @POST("user/captcha/renter/send/smsCode")
        Observable<HttpResultBase<Object>> sendCode(@retrofit2.http.Body Map<String, Object> body);

        @FormUrlEncoded
        @POST("App401/Collect/addHouseMenuList")
        Observable<HttpResultBase<Object>> save(@Field("house_id") String houseId);
    }

    static void save(String houseId) {
        RetrofitUtil.getRetrofit().create(Saving.class).save(houseId).toBlocking().first();
    }

    static WishListApiService api() {
        return RetrofitUtil.getRetrofit().create(WishListApiService.class);
    }

    /** Logs user 100 in (its password from the data set) and keeps the login as the app does. */
    static UserEntity logIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800138000");
        body.put("password", "zuke1234");
        body.put("loginType", "2");
        UserEntity user = api().login(body).toBlocking().first().getResult();
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Logs a new user in with the code sent to the phone, as the login page does. */
    static UserEntity logInNew(String mobile) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("type", 1);
        RetrofitUtil.getRetrofit().create(Saving.class).sendCode(body).toBlocking().first();
        body.put("smsCode", StandInServerApp.server().codeSentTo(mobile));
        UserEntity user = api().login(body).toBlocking().first().getResult();
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** The main screen with its wish-list tab tapped. */
    static ActivityController<? extends Activity> wishListTab() throws Exception {
        ActivityController<? extends Activity> main = Screens.open(new Intent(RuntimeEnvironment.getApplication(), BltMainActivity.class));
        Screens.tap(main.get().findViewById(com.bradevik.elvalio.coremodule.R.id.iv_wish_list));
        return main;
    }

    /** Opens the screen of an ARouter path with its extras, as BltRouterManager.startActivity does. */
    static ActivityController<? extends Activity> open(String path, Bundle extras) throws Exception {
        Postcard postcard = ARouter.getInstance().build(path).with(extras);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        return Screens.open(intent);
    }

    /** Taps the row or button showing the text, and lets the next frame lay out what it shows. */
    static void tap(Activity activity, String text) throws Exception {
        View view = shown(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Screens.tap(view);
        Screens.settle(Duration.ofMillis(100));
    }

    /**
     * A tap after a pause, which the app's double-tap guard (Util.isNotFastClick) lets through; the
     * guard keeps its last tap across tests while the clock restarts with each, so it is cleared.
     */
    static void tapAfterPause(View view) throws Exception {
        java.lang.reflect.Field last = Util.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Screens.tap(view);
    }

    static View shown(Activity activity, String text) throws InterruptedException {
        View found = Screens.withText(activity.getWindow().getDecorView(), text);
        // an answer that a busy machine is slow to give: up to 10 s more
        for (int i = 0; found == null && i < 100; i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found = Screens.withText(activity.getWindow().getDecorView(), text);
        }
        return found;
    }
}
