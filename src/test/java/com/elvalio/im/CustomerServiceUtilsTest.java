/*
 * Logs a user in, opens the online customer service route on a plain activity, then reads the next
 * activity the application was asked to start. That must be the chat activity, and the Information
 * serialized in its bundle must carry the logged-in user's id and nickname and the phone number
 * used to log in.
 */
package com.elvalio.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.elvalio.im.ui.BltSobotChatActivity;
import com.peldeza.main.activity.StandInServerApp;
import com.sobot.chat.api.model.Information;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The online customer service opens for the signed-in user: the chat knows who asks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CustomerServiceUtilsTest {

    @Test
    public void chatKnowsTheSignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned UserEntity supplies the expected id and nickname, so the login has to
        // happen before the route is opened.
        UserEntity user = ModuleScreens.logIn("13700137503");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WakeAppInterceptor.getInstance().openUrl(page, "/BLTCustomerServiceModule/openOnlineCustomerService?serviceMode=2");

        // Robolectric keeps started activities in order and this call takes the oldest one not yet
        // read, so the chat must be the first activity started since the list was last read.
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(BltSobotChatActivity.class.getName(), chat.getComponent().getClassName());
        // The Information sits in a nested bundle under "informationBundle" with the key
        // "sobot_bundle_info". The cast throws if some other Serializable is stored there.
        Information information = (Information) chat.getBundleExtra("informationBundle").getSerializable("sobot_bundle_info");
        assertEquals(user.getUser_id(), information.getPartnerid());
        assertEquals(user.getNickname(), information.getUserNick());
        // The phone is compared with the literal used to log in, not with a getter on the
        // UserEntity.
        assertEquals("13700137503", information.getUserTels());
    }
}
