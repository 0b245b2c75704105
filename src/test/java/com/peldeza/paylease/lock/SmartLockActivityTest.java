/*
 * Exercises the smart lock screens as user 100, who is logged in before each test. One test checks
 * that the lock screen's title shows the default key. The others open the change-password screen
 * for device D7001 through passwordPage, which fills in the phone number and both password fields.
 * Each then requests a code, reads the code the test server sent to that number and commits,
 * expecting success, a password mismatch or a wrong-code refusal.
 */
package com.peldeza.paylease.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** L4: the smart lock by server command: the keys, and a new door code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class SmartLockActivityTest {

    @Before
    public void logIn() {
        CommonTool.saveUserId("100", RuntimeEnvironment.getApplication());
    }

    @Test
    public void theDefaultKeyIsShown() throws Exception {
        Activity lock = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SmartLockActivity.class)).get();
        assertEquals("滨江花园 大门", ((TextView) lock.findViewById(R.id.tvTitle)).getText().toString());
    }

    private Activity passwordPage(String mobile, String password, String again) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockPasswordActivity.class);
        intent.putExtra("house_device_id", "D7001");
        intent.putExtra("lp_id", "1");
        Activity page = Screens.open(intent).get();
        ((EditText) page.findViewById(R.id.etPhoneNum)).setText(mobile);
        ((EditText) page.findViewById(R.id.etNewPsw)).setText(password);
        ((EditText) page.findViewById(R.id.etVerifyPsw)).setText(again);
        return page;
    }

    @Test
    public void aNewDoorCodeIsSetWithTheSmsCode() throws Exception {
        // Each test uses its own phone number, so codeSentTo for that number can't pick up a code
        // sent during another test.
        Activity page = passwordPage("13700137401", "246810", "246810");
        Screens.tap(Screens.withText(page.getWindow().getDecorView(), "获取验证码"));
        ((EditText) page.findViewById(R.id.etCode)).setText(StandInServerApp.server().codeSentTo("13700137401"));
        Screens.tap(page.findViewById(R.id.tvCommit));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void differingPasswordsAreNotSent() throws Exception {
        Activity page = passwordPage("13700137403", "246810", "246811");
        Screens.tap(page.findViewById(R.id.tvGetCode));
        ((EditText) page.findViewById(R.id.etCode)).setText(StandInServerApp.server().codeSentTo("13700137403"));
        Screens.tap(page.findViewById(R.id.tvCommit));
        assertEquals("密码不一致！", ShadowToast.getTextOfLatestToast());
        // Advancing 60 seconds lets the code button's wait run out; after a refusal, the button
        // must show its resend label and be reachable.
        Screens.settle(java.time.Duration.ofSeconds(60));
        Screens.assertReachable(Screens.withText(page.getWindow().getDecorView(), "重新获取"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        Activity page = passwordPage("13700137402", "135790", "135790");
        Screens.tap(page.findViewById(R.id.tvGetCode));
        String sent = StandInServerApp.server().codeSentTo("13700137402");
        ((EditText) page.findViewById(R.id.etCode)).setText(sent.equals("000000") ? "111111" : "000000");
        Screens.tap(page.findViewById(R.id.tvCommit));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }
}
