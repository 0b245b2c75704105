/*
 * Robolectric tests of the account-settings screen, opened by its route. A logged-in user sees his
 * phone number, and logging out takes a tap on the exit button and then on the snackbar's action;
 * that clears the login, finishes the screen and starts LoginActivity. A guest gets no phone row,
 * and the exit button starts LoginActivity at once. Each test builds its own login state through
 * ModuleScreens before opening the screen.
 */
package com.bradevik.elvalio.usermodule.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.usermodule.R;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;
import com.bradevik.elvalio.usermodule.account.ui.AccountSettingActivity;
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class AccountSettingActivityTest {
    /**
     * The application Robolectric sets up for each test; login state is read from it, and so is
     * the activity the logout starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** /user/account_setting: a logged-in user sees the account's number and logs out. */
    @Test
    public void loggedInUserLogsOut() throws Exception {
        ModuleScreens.logIn("13700137021");
        AccountSettingActivity settings = ModuleScreens.open("/user/account_setting", null);
        // The account data loads asynchronously, so the number and the monthly-pay row are checked
        // only once contractId has been filled in.
        ModuleScreens.await(() -> settings.contractId != null);
        assertEquals("13700137021", settings.phoneNumberText.getText().toString());
        assertEquals(View.GONE, settings.cancelMonthlyPayLayout.getVisibility());

        Screens.tap(settings.exitLoginButton);
        // The first tap only raises a snackbar, and logout happens on its action; the wait covers
        // the time before that action is in the view tree.
        ModuleScreens.await(() -> settings.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        Screens.tap(settings.findViewById(com.google.android.material.R.id.snackbar_action));

        assertFalse(CoreModuleUtil.isLoggedIn(app));
        assertTrue(settings.isFinishing());
        // After logout the started LoginActivity is read from the application's shadow, while the
        // guest test below reads it from the activity's own shadow.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A guest sees only the app's settings, and the exit button leads to the login page. */
    @Test
    public void guestIsOfferedTheLogin() throws Exception {
        AccountSettingActivity settings = ModuleScreens.open("/user/account_setting", null);
        // A guest has no phone row, which the logged-in test shows filled.
        assertEquals(View.GONE, settings.findViewById(R.id.phone).getVisibility());
        assertEquals("去登录", settings.exitLoginButton.getText().toString());

        Screens.tap(settings.exitLoginButton);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
