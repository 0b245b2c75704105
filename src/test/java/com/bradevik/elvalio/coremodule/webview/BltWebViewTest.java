package com.bradevik.elvalio.coremodule.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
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

/** The app's own web pages get the signed-in user's token through the JS bridge; other sites don't. */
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

    /** An H5 page's share opens the share panel; 复制链接 puts the page's link on the clipboard. */
    @Test
    public void pageShareOpensThePanelAndCopiesTheLink() throws Exception {
        String link = StandInServerApp.server().baseUrl() + "activity/coupon?from=app";
        Bundle extras = new Bundle();
        extras.putString("url", link);
        BltWebView web = (BltWebView) ((ViewGroup) ModuleScreens.open("/main/common_web_page", extras)
                .findViewById(R.id.webViewContainer)).getChildAt(0);
        BltWebView.ElecContractJSObject bridge = (BltWebView.ElecContractJSObject) shadowOf(web).getJavascriptInterface("myObj");
        // the page calls the bridge on its own thread, not the main one
        Thread page = new Thread(() -> bridge.activityShare("{\"title\":\"领券\",\"desc\":\"新人券\",\"link_url\":\"" + link + "\"}"));
        page.start();
        page.join();
        Screens.settle(Duration.ZERO);

        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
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
