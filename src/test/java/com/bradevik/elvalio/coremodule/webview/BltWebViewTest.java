package com.bradevik.elvalio.coremodule.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the app's own web pages get the signed-in user's token through the JS bridge; other sites don't. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class BltWebViewTest {

    @Test
    public void tokenGoesOnlyToTheAppsOwnPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the launch (consent given) fetches the hosts the app trusts
        Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_know));
        UserEntity user = ModuleScreens.logIn("13700137502");

        assertEquals(user.getUt(), tokenOn(StandInServerApp.server().baseUrl() + "activity/coupon?from=app"));
        assertNull(tokenOn("https://m.elsewhere.example/activity/coupon"));
    }

    /** What getAppUserToken answers a page at the url, opened in the app's web page. */
    private static String tokenOn(String url) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        Activity page = ModuleScreens.open("/main/common_web_page", extras);
        BltWebView web = (BltWebView) ((ViewGroup) page.findViewById(R.id.webViewContainer)).getChildAt(0);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return ((BltWebView.ElecContractJSObject) shadowOf(web).getJavascriptInterface("myObj")).getAppUserToken();
    }
}
