package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.geetest.GtDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJsPromptResult;
import org.robolectric.shadows.ShadowToast;

/** L9: the v3 login by SMS code, with the captcha the server asks a phone for after two codes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LegacyLoginTest {

    /** The login page on the phone, which asks for a code for the number. */
    private Activity codeSentTo(String phone, String mobile) throws Exception {
        // The device id is set before the activity opens, so each test's requests are tied to one
        // phone; the captcha test reuses "v3-login-3" for all three numbers so they count against
        // the same phone.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(phone);
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        ((EditText) login.findViewById(R.id.register_phone_edit)).setText(mobile);
        Screens.tap(login.findViewById(R.id.register_getcode));
        return login;
    }

    private static void logIn(Activity login, String code) throws InterruptedException {
        ((EditText) login.findViewById(R.id.register_code_edit)).setText(code);
        Screens.tap(login.findViewById(R.id.register_btn));
    }

    @Test
    public void theSmsCodeLogsTheUserIn() throws Exception {
        Activity login = codeSentTo("v3-login-1", "13700137901");
        logIn(login, StandInServerApp.server().codeSentTo("13700137901"));

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(CommonTool.getUserId(login).isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersWords() throws Exception {
        Activity login = codeSentTo("v3-login-2", "13700137902");
        // The entered code always differs from the sent one: if the server sent "000000", "111111"
        // is typed instead.
        logIn(login, "000000".equals(StandInServerApp.server().codeSentTo("13700137902")) ? "111111" : "000000");

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** A phone's third code within ten minutes comes once the captcha page, shown over the login, is passed. */
    @Test
    public void theThirdCodeComesAfterTheCaptcha() throws Exception {
        codeSentTo("v3-login-3", "13700137903");
        codeSentTo("v3-login-3", "13700137904");
        Activity login = codeSentTo("v3-login-3", "13700137905");
        // Waits at most 100 zero-length settles for the captcha dialog to become the latest
        // dialog.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof GtDialog); i++) {
            Screens.settle(Duration.ZERO);
        }
        // No code has reached the third number yet, which shows the captcha is holding it back.
        assertNull(StandInServerApp.server().codeSentTo("13700137905"));
        WebView page = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        String url = shadowOf(page).getLastLoadedUrl();
        // The shadow WebView only records the loaded URL, so the page-finished callback is invoked
        // by hand.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        // the page, passed, reports its ticket through its prompt
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The lazy match stops at the first "})", so group 1 is the first object literal passed to
        // JSON.stringify.
        Matcher passed = Pattern.compile("JSON\\.stringify\\((\\{.*?\\})\\)").matcher(html);
        assertTrue(passed.find());
        // The extracted JSON goes in as the prompt message, with an empty default value and a
        // fresh prompt result.
        shadowOf(page).getWebChromeClient().onJsPrompt(page, url, passed.group(1), "", ShadowJsPromptResult.newInstance());
        // Lets the work started by the prompt run before the third code is read back.
        Screens.settle(Duration.ofSeconds(1));

        logIn(login, StandInServerApp.server().codeSentTo("13700137905"));
        assertTrue(login.isFinishing());
    }

    /**
     * Depth-first search in child order; it returns the first WebView found, or null. The loop
     * condition stops at once for a view that is not a ViewGroup.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
