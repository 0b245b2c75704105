package com.peldeza.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.CommonTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** L9: the v3 login by SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class LegacyLoginTest {

    private Activity codeSentTo(String mobile) throws Exception {
        Activity login = Screens.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();
        ((EditText) login.findViewById(R.id.register_phone_edit)).setText(mobile);
        Screens.tap(login.findViewById(R.id.register_getcode));
        return login;
    }

    @Test
    public void theSmsCodeLogsTheUserIn() throws Exception {
        Activity login = codeSentTo("13700137901");
        ((EditText) login.findViewById(R.id.register_code_edit)).setText(StandInServerApp.server().codeSentTo("13700137901"));
        Screens.tap(login.findViewById(R.id.register_btn));

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(CommonTool.getUserId(login).isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersWords() throws Exception {
        Activity login = codeSentTo("13700137902");
        String wrong = "000000".equals(StandInServerApp.server().codeSentTo("13700137902")) ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.register_code_edit)).setText(wrong);
        Screens.tap(login.findViewById(R.id.register_btn));

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
