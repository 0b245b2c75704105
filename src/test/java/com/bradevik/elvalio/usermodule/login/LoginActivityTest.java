package com.bradevik.elvalio.usermodule.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.usermodule.StandInApp;
import com.bradevik.elvalio.usermodule.login.ui.InputVerifyCodeActivity;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LoginActivityTest {

    /** /user/login: the phone gets a code, the code logs the user in, and the app knows the user. */
    @Test
    public void smsCodeLogsTheUserIn() {
        LoginActivity login = StandInApp.open("/user/login", null);
        login.mobileEditText.setText("13800138000");
        login.agreeCheckBox.setChecked(true);
        login.permissionsCheckBox.setChecked(true);
        login.codeButton.performClick();

        ShadowActivity shadow = shadowOf(login);
        StandInApp.await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult codeScreen = shadow.getNextStartedActivityForResult();
        InputVerifyCodeActivity input = StandInApp.show(codeScreen.intent);
        input.etVerifyCode.setText(StandInApp.server().codeSentTo("13800138000"));
        StandInApp.await(input::isFinishing);

        ShadowActivity inputShadow = shadowOf(input);
        assertEquals(Activity.RESULT_OK, inputShadow.getResultCode());
        shadow.receiveResult(codeScreen.intent, inputShadow.getResultCode(), inputShadow.getResultIntent());
        assertTrue(CoreModuleUtil.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals("100", CommonTool.getUserId(RuntimeEnvironment.getApplication()));
        assertTrue(login.isFinishing());
    }
}
