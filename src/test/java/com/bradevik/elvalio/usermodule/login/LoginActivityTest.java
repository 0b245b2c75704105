package com.bradevik.elvalio.usermodule.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;
import com.bradevik.elvalio.usermodule.login.ui.InputVerifyCodeActivity;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The login page asks for a code and opens code entry once the phone has it. */
    private InputVerifyCodeActivity codeSentTo(LoginActivity login, String mobile) throws Exception {
        login.mobileEditText.setText(mobile);
        Screens.tap(login.agreeCheckBox);
        Screens.tap(login.permissionsCheckBox);
        Screens.tap(login.codeButton);
        ModuleScreens.await(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        return ModuleScreens.show(shadowOf(login).getNextStartedActivityForResult().intent);
    }

    /** Login from the 我的 tab: the phone gets a code, the code logs the new user in, and the app knows the user. */
    @Test
    public void smsCodeLogsTheUserIn() throws Exception {
        LoginActivity login = ModuleScreens.loginFromMineTab();
        InputVerifyCodeActivity input = codeSentTo(login, "13700137001");
        input.etVerifyCode.setText(ModuleScreens.server().codeSentTo("13700137001"));
        ModuleScreens.await(input::isFinishing);

        ShadowActivity entered = shadowOf(input);
        assertEquals(Activity.RESULT_OK, entered.getResultCode());
        shadowOf(login).receiveResult(input.getIntent(), entered.getResultCode(), entered.getResultIntent());
        assertTrue(CoreModuleUtil.isLoggedIn(app));
        assertEquals("13700137001", CommonTool.getPhone(app));
        assertTrue(login.isFinishing());
    }

    /** A wrong code is refused with the server's message, and the user stays logged out. */
    @Test
    public void wrongCodeKeepsTheUserOut() throws Exception {
        InputVerifyCodeActivity input = codeSentTo(ModuleScreens.open("/user/login", null), "13700137002");
        String wrong = "000000".equals(ModuleScreens.server().codeSentTo("13700137002")) ? "111111" : "000000";
        input.etVerifyCode.setText(wrong);
        ModuleScreens.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        assertFalse(CoreModuleUtil.isLoggedIn(app));
    }

    /** A number that is not a phone number gets a warning, and no code is sent. */
    @Test
    public void badNumberSendsNoCode() throws Exception {
        LoginActivity login = ModuleScreens.open("/user/login", null);
        login.mobileEditText.setText("1380013");
        Screens.tap(login.agreeCheckBox);
        Screens.tap(login.permissionsCheckBox);
        Screens.tap(login.codeButton);

        assertTrue(ModuleScreens.shows(login, "请输入正确的手机号"));
        assertEquals(null, shadowOf(login).peekNextStartedActivityForResult());
    }
}
