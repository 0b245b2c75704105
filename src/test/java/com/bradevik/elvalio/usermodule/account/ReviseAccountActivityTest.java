package com.bradevik.elvalio.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;
import com.bradevik.elvalio.usermodule.account.ui.AccountSettingActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class ReviseAccountActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * From the 我的 tab: login → password login (no password: refused) → "forgot password": a code and a
     * new password log the user back in; logged out, the new password logs him in on the password page.
     */
    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        String userId = ModuleScreens.logIn("13700137031").getUser_id();
        BltZukeApplication.getInstance().clearUserData();
        LoginActivity login = ModuleScreens.loginFromMineTab();
        PasswordLoginActivity passwordLogin = passwordLogin(login, "13700137031", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        Screens.tap(passwordLogin.findViewById(R.id.tv_forget_password));
        ReviseAccountActivity revise = ModuleScreens.show(shadowOf(passwordLogin).getNextStartedActivityForResult().intent);
        RegisterFragment page = (RegisterFragment) revise.currentFragment;

        page.phoneEditText.setText("13700137031");
        Screens.tap(page.verifyCodeView);
        ModuleScreens.await(() -> ModuleScreens.server().codeSentTo("13700137031") != null);
        page.verifyCodeEditText.setText(ModuleScreens.server().codeSentTo("13700137031"));
        page.passwordEditText.setText("newpass88");
        Screens.tap(page.loginButton);
        ModuleScreens.await(revise::isFinishing);

        ShadowActivity reset = shadowOf(revise);
        assertEquals(Activity.RESULT_OK, reset.getResultCode());
        shadowOf(passwordLogin).receiveResult(revise.getIntent(), reset.getResultCode(), reset.getResultIntent());
        ShadowActivity forwarded = shadowOf(passwordLogin);
        shadowOf(login).receiveResult(passwordLogin.getIntent(), forwarded.getResultCode(), forwarded.getResultIntent());
        assertTrue(CoreModuleUtil.isLoggedIn(app));
        assertEquals(userId, CommonTool.getUserId(app));

        BltZukeApplication.getInstance().clearUserData();
        LoginActivity again = ModuleScreens.loginFromMineTab();
        PasswordLoginActivity withPassword = passwordLogin(again, "13700137031", "newpass88");
        ModuleScreens.await(withPassword::isFinishing);
        shadowOf(again).receiveResult(withPassword.getIntent(), shadowOf(withPassword).getResultCode(), shadowOf(withPassword).getResultIntent());
        assertTrue(CoreModuleUtil.isLoggedIn(app));
        assertEquals(userId, CommonTool.getUserId(app));
    }

    /** The password page from the login page, the phone and password typed, both boxes ticked, 登录 tapped. */
    private static PasswordLoginActivity passwordLogin(LoginActivity login, String mobile, String password) throws Exception {
        Screens.tap(login.findViewById(R.id.tv_login_psw));
        PasswordLoginActivity page = ModuleScreens.show(shadowOf(login).getNextStartedActivityForResult().intent);
        page.mobileInput.setText(mobile);
        page.passwordInput.setText(password);
        Screens.tap(page.agreeCheckBox);
        Screens.tap(page.permissionsCheckBox);
        Screens.tap(page.getCodeButton);
        return page;
    }

    /** Changing the password (from the 我的 tab's settings): the page holds the password fields only; a confirmation that differs from the new password is not sent. */
    @Test
    public void mismatchedConfirmationIsNotSent() throws Exception {
        ModuleScreens.logIn("13700137011");
        Activity main = Screens.open(new Intent(app, BltMainActivity.class)).get();
        Screens.tap(main.findViewById(R.id.iv_mine));
        Screens.settle(Duration.ofSeconds(1));
        Screens.tap(main.findViewById(R.id.ivSetting));
        AccountSettingActivity settings = ModuleScreens.show(shadowOf(app).getNextStartedActivity());
        Screens.tap(settings.findViewById(R.id.edit_pw));
        ReviseAccountActivity revise = ModuleScreens.show(shadowOf(app).getNextStartedActivity());
        RevisePwdFragment page = (RevisePwdFragment) revise.currentFragment;
        assertNull(revise.findViewById(R.id.et_phone));
        page.oldPwdEditText.setText("oldpass11");
        page.newPwdEditText.setText("newpass11");
        page.confirmPwdEditText.setText("newpass12");
        Screens.tap(page.submitButton);

        assertTrue(ModuleScreens.shows(revise, "新密码与确认密码不一致，请重新输入"));
        assertFalse(revise.isFinishing());
    }
}
