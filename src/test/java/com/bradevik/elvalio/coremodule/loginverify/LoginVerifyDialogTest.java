/*
 * Checks the login captcha flow against the local server. Codes requested for two numbers are
 * sent, and the third request opens a LoginVerifyDialog with no code going out; a direct request
 * without a ticket is refused. The captcha page at the dialog's url is then fetched, and its JSON
 * is handed to the dialog's prompt handler, after which the third code is sent.
 */
package com.bradevik.elvalio.coremodule.loginverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;

import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.bradevik.elvalio.usermodule.config.UserApis;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowJsPromptResult;

import standin.server.StandInServer;

/**
 * A phone that has had two login codes within ten minutes gets the captcha before the
 * third; the code is sent once the captcha is passed, and not without its ticket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LoginVerifyDialogTest {
    /**
     * The server behind the app, queried for the code it has sent to each number.
     */
    private final StandInServer server = StandInServerApp.server();

    @Test
    public void thirdCodeWaitsForTheCaptcha() throws Exception {
        askForCode("13700137601");
        // Each code is awaited so that it is counted before the next request.
        ModuleScreens.await(() -> server.codeSentTo("13700137601") != null);
        askForCode("13700137602");
        ModuleScreens.await(() -> server.codeSentTo("13700137602") != null);

        LoginActivity login = askForCode("13700137603");
        ModuleScreens.await(() -> verifyDialog(login) != null);
        LoginVerifyDialog dialog = verifyDialog(login);
        assertNull(server.codeSentTo("13700137603"));
        Map<String, Object> withoutTicket = new HashMap<>();
        withoutTicket.put("mobile", "13700137603");
        withoutTicket.put("type", 1);
        // Sent straight through the API with only mobile and type 1, the request returns the
        // security-check message instead of sending a code.
        assertEquals("请先完成安全验证", UserApis.getService().sendSmsCode(withoutTicket).toBlocking().first().getMsg());

        // the captcha page, passed, reports its ticket to the dialog
        String page;
        try (InputStream in = new URL(dialog.url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the object literal handed to JSON.stringify in the page; the lazy match ends at
        // the first "})" and cannot cross a line break.
        Matcher passed = Pattern.compile("JSON\\.stringify\\((\\{.*?\\})\\)").matcher(page);
        assertEquals(true, passed.find());
        // Passes that JSON to the dialog's prompt handler the way the page's prompt call would,
        // with no WebView and a fresh prompt result.
        dialog.jsPromptResult.onJsPrompt(null, dialog.url, passed.group(1), "", ShadowJsPromptResult.newInstance());
        ModuleScreens.await(() -> server.codeSentTo("13700137603") != null);
        assertNotNull(server.codeSentTo("13700137603"));
    }

    private static LoginActivity askForCode(String mobile) throws InterruptedException {
        LoginActivity login = ModuleScreens.open("/user/login", null);
        login.mobileEditText.setText(mobile);
        Screens.tap(login.agreeCheckBox);
        Screens.tap(login.permissionsCheckBox);
        // Both boxes are ticked before the code button is tapped; the login screen is returned
        // without waiting for a response.
        Screens.tap(login.codeButton);
        return login;
    }

    private static LoginVerifyDialog verifyDialog(LoginActivity login) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginVerifyDialog) {
                return (LoginVerifyDialog) fragment;
            }
        }
        // Returns null until the dialog is added, which lets this serve as an await condition.
        return null;
    }
}
