package com.bradevik.elvalio.lifemodule.houseservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.ui.AgreementPersonInfoActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.AgreementSignActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.PlatformRefundActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The refund the platform collected from the landlord after a check-out, on the page of the
 * ended lease: its items and sum are shown, accepting it sends it to the bound Alipay account, and
 * opened again it tells so and is not accepted twice; the mediation agreement is made for the
 * tenant's bank account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class PlatformRefundTest {

    @Test
    public void acceptTheRefundToTheBoundAlipayAccount() {
        LifeScreens.logInTenant();
        NewLeaseActivity past = ModuleScreens.show(new Intent(RuntimeEnvironment.getApplication(), NewLeaseActivity.class)
                .putExtra("contract_id", "4001").putExtra("is_history", "1"));
        ModuleScreens.await(() -> past.leaseInfo != null);
        PlatformRefundActivity refund = openRefund(past);
        assertEquals("7580.00", ((TextView) refund.findViewById(R.id.tv_refund_amount)).getText().toString());
        assertEquals(2, refund.adapter.getData().size());
        assertNotNull(Screens.withText(refund.getWindow().getDecorView(), "¥6500.00"));

        LifeScreens.tap(refund, R.id.btn_accept_refund);
        assertTrue(LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "孙晓雨支付宝账户") != null);
        // the dialog's button (its title says the same)
        LifeScreens.tapHolder(button(LifeScreens.latestDialog().getWindow().getDecorView(), "确认收款"));
        ModuleScreens.await(refund::isFinishing);
        assertEquals("确认收款成功，请注意查收", LifeScreens.lastToast());

        // opened again: accepted, and not accepted twice
        PlatformRefundActivity again = openRefund(past);
        assertEquals("7580.00", ((TextView) again.findViewById(R.id.tv_refund_amount)).getText().toString());
        assertTrue(((TextView) again.findViewById(R.id.tv_tips)).getText().toString().startsWith("已确认收款"));
        LifeScreens.tap(again, R.id.btn_accept_refund);
        LifeScreens.tapHolder(button(LifeScreens.latestDialog().getWindow().getDecorView(), "确认收款"));
        ModuleScreens.await(() -> "已确认收款，请勿重复操作".equals(LifeScreens.lastToast()));
        assertTrue(!again.isFinishing());
    }

    /** The past lease's 平台退款. */
    private static PlatformRefundActivity openRefund(NewLeaseActivity past) {
        LifeScreens.tapAction(past, "平台退款");
        PlatformRefundActivity refund = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> refund.refundEntity != null);
        return refund;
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

        LifeScreens.type(person, R.id.et_account_bank, "招商银行上海分行");
        LifeScreens.tap(person, R.id.btn_sign);
        ModuleScreens.await(() -> true);
        assertNull(org.robolectric.Shadows.shadowOf(person).getNextStartedActivity());

        LifeScreens.type(person, R.id.et_account, "6225880123456789");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        LifeScreens.tap(person, R.id.btn_sign);
        ModuleScreens.await(() -> org.robolectric.Shadows.shadowOf(person).peekNextStartedActivity() != null);
        AgreementSignActivity sign = ModuleScreens.follow(person);
        assertTrue(LifeScreens.find(sign.findViewById(R.id.fbl_agreement), "《调解协议》") != null);
        // SIGN waits for the box
        assertFalse(sign.findViewById(R.id.btn_sign).isEnabled());
        LifeScreens.tap(sign, R.id.cb_agree);
        assertTrue(sign.findViewById(R.id.btn_sign).isEnabled());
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
