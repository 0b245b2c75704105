package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.houseservice.ui.PlatformRefundActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 72: the refund the platform collected from the landlord after a check-out: its items and sum
 * are shown, accepting it sends it to the bound Alipay account, and it is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class PlatformRefundTest {

    @Test
    public void acceptTheRefundToTheBoundAlipayAccount() {
        LifeScreens.logInTenant();
        PlatformRefundActivity refund = ModuleScreens.open("/life/platform_refund", null);
        ModuleScreens.await(() -> refund.refundEntity != null);
        assertEquals("7580.00", ((TextView) refund.findViewById(R.id.tv_refund_amount)).getText().toString());
        assertEquals(2, refund.adapter.getData().size());

        refund.findViewById(R.id.btn_accept_refund).performClick();
        assertTrue(LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "孙晓雨的支付宝") != null);
        // the dialog's button (its title says the same)
        button(LifeScreens.latestDialog().getWindow().getDecorView(), "确认收款").performClick();
        ModuleScreens.await(refund::isFinishing);
        assertEquals("确认收款成功，请注意查收", LifeScreens.lastToast());
        assertNotEquals(0, LifeApis.getService().confirmCollection().toBlocking().first().getCode());
    }

    private static View button(View view, String text) {
        if (view instanceof TextView && view.hasOnClickListeners() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
