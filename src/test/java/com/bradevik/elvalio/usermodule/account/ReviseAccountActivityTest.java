package com.bradevik.elvalio.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;
import com.bradevik.elvalio.usermodule.account.ui.RegisterFragment;
import com.bradevik.elvalio.usermodule.account.ui.ReviseAccountActivity;
import com.bradevik.elvalio.usermodule.account.ui.RevisePwdFragment;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;
import com.bradevik.elvalio.usermodule.login.ui.PasswordLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ReviseAccountActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Login → password login → "forgot password": a code and a new password log the user back in. */
    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        String userId = ModuleScreens.logIn("13700137031").getUser_id();
        BltZukeApplication.getInstance().clearUserData();
        LoginActivity login = ModuleScreens.open("/user/login", null);
        login.findViewById(R.id.tv_login_psw).performClick();
        PasswordLoginActivity passwordLogin = ModuleScreens.show(shadowOf(login).getNextStartedActivityForResult().intent);
        passwordLogin.findViewById(R.id.tv_forget_password).performClick();
        ReviseAccountActivity revise = ModuleScreens.show(shadowOf(passwordLogin).getNextStartedActivityForResult().intent);
        RegisterFragment page = (RegisterFragment) revise.currentFragment;

        page.phoneEditText.setText("13700137031");
        page.verifyCodeView.performClick();
        ModuleScreens.await(() -> ModuleScreens.server().codeSentTo("13700137031") != null);
        page.verifyCodeEditText.setText(ModuleScreens.server().codeSentTo("13700137031"));
        page.passwordEditText.setText("newpass88");
        page.loginButton.performClick();
        ModuleScreens.await(revise::isFinishing);

        ShadowActivity reset = shadowOf(revise);
        assertEquals(Activity.RESULT_OK, reset.getResultCode());
        shadowOf(passwordLogin).receiveResult(revise.getIntent(), reset.getResultCode(), reset.getResultIntent());
        ShadowActivity forwarded = shadowOf(passwordLogin);
        shadowOf(login).receiveResult(passwordLogin.getIntent(), forwarded.getResultCode(), forwarded.getResultIntent());
        assertTrue(CoreModuleUtil.isLoggedIn(app));
        assertEquals(userId, CommonTool.getUserId(app));
    }

    /** Changing the password: a confirmation that differs from the new password is not sent. */
    @Test
    public void mismatchedConfirmationIsNotSent() {
        ModuleScreens.logIn("13700137011");
        Bundle type = new Bundle();
        type.putString("action_type", "1");
        ReviseAccountActivity revise = ModuleScreens.open("/user/revise_account", type);
        RevisePwdFragment page = (RevisePwdFragment) revise.currentFragment;
        page.oldPwdEditText.setText("oldpass11");
        page.newPwdEditText.setText("newpass11");
        page.confirmPwdEditText.setText("newpass12");
        page.submitButton.performClick();

        assertTrue(ModuleScreens.shows(revise, "新密码与确认密码不一致，请重新输入"));
        assertFalse(revise.isFinishing());
    }
}
