package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.AgreementPersonInfoActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.AgreementSignActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.PlatformRefundActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 72: the refund the platform collected from the landlord after a check-out: its items and sum
 * are shown, accepting it sends it to the bound Alipay account, and it is not offered again; the
 * mediation agreement is made for the tenant's bank account.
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

    /**
     * The mediation agreement the platform's message offers (as the system message opens it): the
     * tenant's name is filled in; without a card number nothing is made; with one, the agreement to
     * sign opens with its document.
     */
    @Test
    public void mediationAgreementIsMadeForTheBankAccount() {
        LifeScreens.logInTenant();
        android.os.Bundle message = new android.os.Bundle();
        message.putString("mediate_id", "M4001");
        message.putString("entrance", "1");
        AgreementPersonInfoActivity person = ModuleScreens.open("/life/agreement_person_info", message);
        android.widget.EditText name = person.findViewById(R.id.et_account_name);
        ModuleScreens.await(() -> name.getText().length() > 0);
        assertEquals("孙晓雨", name.getText().toString());

        ((TextView) person.findViewById(R.id.et_account_bank)).setText("招商银行上海分行");
        person.findViewById(R.id.btn_sign).performClick();
        ModuleScreens.await(() -> true);
        assertNull(org.robolectric.Shadows.shadowOf(person).getNextStartedActivity());

        ((TextView) person.findViewById(R.id.et_account)).setText("6225880123456789");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        person.findViewById(R.id.btn_sign).performClick();
        ModuleScreens.await(() -> org.robolectric.Shadows.shadowOf(person).peekNextStartedActivity() != null);
        AgreementSignActivity sign = ModuleScreens.follow(person);
        assertTrue(LifeScreens.find(sign.findViewById(R.id.fbl_agreement), "《调解协议》") != null);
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
