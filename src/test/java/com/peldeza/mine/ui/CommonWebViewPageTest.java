/*
 * Opens the web page activity with an about-us URL and a "from" extra other than "recommend". It
 * then hands the page's WebViewClient a recommended-coupons link and checks that the activity is
 * still not finishing.
 */
package com.peldeza.mine.ui;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.peldeza.elvalio.R;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The web page the mine tab opens, such as "about us". */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CommonWebViewPageTest {

    /** A recommended-coupons link on a page not opened from "recommend" is followed without a crash. */
    @Test
    public void aRecommendedCouponsLinkOnTheAboutUsPageDoesNotCrash() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewPage.class);
        // Both this page URL and the link below are built on the test server's base URL.
        intent.putExtra("url", StandInServerApp.server().baseUrl() + "App400/Index/aboutUs?from=android");
        intent.putExtra("title", "关于我们");
        intent.putExtra("from", "about_us");
        Activity page = Screens.open(intent).get();
        WebView web = (WebView) page.findViewById(R.id.webView);
        // Calling the client's shouldOverrideUrlLoading directly acts like a link tap inside the
        // page without loading any HTML; its return value is ignored, and only the activity's
        // survival is checked.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                StandInServerApp.server().baseUrl() + "m/coupon/RecommendedCoupons");
        assertFalse(page.isFinishing());
    }
}
