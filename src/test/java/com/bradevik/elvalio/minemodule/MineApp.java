package com.bradevik.elvalio.minemodule;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.minemodule.config.MineApis;
import com.peldeza.main.activity.Screens;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** The user of the stand-in server's data logging in, and screens opened by their routes. */
final class MineApp {
    private MineApp() {
    }

    /** Logs user 100 in with the password the data set gives, the way the login screen does. */
    static UserEntity logIn() {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800138000");
        body.put("password", "zuke1234");
        body.put("loginType", "2");
        UserEntity user = MineApis.getService().loginRenter(body).toBlocking().first().getResult();
        UserInfoUtil.saveUserInfo(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    /** Opens the screen of an ARouter path, as BltRouterManager.startActivity does. */
    static ActivityController<? extends Activity> open(String path) throws Exception {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        return Screens.open(intent);
    }
}
