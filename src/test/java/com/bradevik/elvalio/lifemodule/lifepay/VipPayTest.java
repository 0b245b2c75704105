package com.bradevik.elvalio.lifemodule.lifepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.billpay.BillPayManager;
import com.bradevik.elvalio.lifemodule.lifepay.ui.RechargeMembersPayActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.vip.RespectMembersActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buying the membership. The offer page makes the membership's bill, its pay page
 * shows the price and the channels; paying by bank card asks for the bank's SMS code, and the bill
 * stays unpaid until a payment provider pays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class VipPayTest {

    @Test
    public void joiningMakesTheMembershipBillToPay() {
        LifeScreens.logInTenant();
        RespectMembersActivity offer = ModuleScreens.open("/mine/respect_members", null);
        ModuleScreens.await(() -> offer.vipData != null);

        LifeScreens.tap(offer, R.id.tv_open_vip);
        ModuleScreens.await(() -> shadowOf(offer).peekNextStartedActivity() != null);
        RechargeMembersPayActivity pay = ModuleScreens.follow(offer);
        assertTrue(ModuleScreens.shows(pay, "99.00"));
        // the online channels (WeChat Pay, Alipay, the two bank-card ones), WeChat Pay first and chosen
        ModuleScreens.await(() -> pay.payWayItems != null);
        assertEquals(4, pay.payWayItems.size());
        assertEquals("4", pay.defaultProcessMode);

        // the bank card: the bank's SMS code is asked for, a wrong one is refused
        pay.onPaywayChecked(2);
        assertEquals("10", pay.defaultProcessMode);
        LifeScreens.tap(pay, R.id.tv_pay);
        LifeScreens.tapHolder(LifeScreens.latestDialog().findViewById(R.id.tv_sure));
        BillPayManager manager = BillPayManager.getInstance();
        ModuleScreens.await(() -> manager.verCodeDialog != null && manager.verCodeDialog.isShowing());
        manager.confirmBankCard(manager.seqId, "123456");
        ModuleScreens.await(() -> true);
        assertEquals("0", LifeApis.getService().getBillPayStatus("", pay.billId).toBlocking().first().getResult().getStatus());
    }
}
