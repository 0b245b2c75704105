package com.bradevik.elvalio.lifemodule.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bradevik.elvalio.componentmodule.view.base.PopEnterVerCodeDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.NewLeaseActivity;
import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.minemodule.paymanage.ui.AddBankCardActivity;
import com.bradevik.elvalio.minemodule.paymanage.ui.BankcardManageActivity;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.Screens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paying a bill (its lines, amount and channels). The payment SDKs are stand-ins: an order is made, nothing is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class BillPayActivityTest {

    /** /life/bill_pay: the bill's amount and channels; WeChat Pay is preselected; paying leaves the bill unpaid. */
    @Test
    public void payingWithWeChatLeavesTheBillUnpaid() throws Exception {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("bill_id", "70013");
        extras.putString("type", "all");
        BillPayActivity pay = ModuleScreens.open("/life/bill_pay", extras);
        ModuleScreens.await(() -> pay.billDetail != null && pay.processMode != null);

        assertEquals("29400.00", pay.billDetail.getPay_amount());
        // the bill's line: its fee and amount, one currency sign
        assertTrue(LifeScreens.rowShows(pay.billDetailList.getAdapter(), 0, "¥ 29400.00"));
        assertEquals("4", pay.processMode);
        assertEquals("31", pay.channelId);

        LifeScreens.tapHolder(pay.submitButton);
        ModuleScreens.await(() -> !pay.isDestroyed());
        assertFalse(pay.isFinishing());
        assertEquals("0", LifeApis.getService().getBillPayStatus("", "70013").toBlocking().first().getResult().getStatus());

        // the bank card: the bank's SMS code is asked for in boxes side by side in one row
        LifeScreens.tap(pay, "展开更多支付方式");
        LifeScreens.tap(pay, "银行卡快捷支付");
        assertEquals("10", pay.processMode);
        LifeScreens.tapHolder(pay.submitButton);
        assertTrue(LifeScreens.find(LifeScreens.latestDialog().getWindow().getDecorView(), "您确认使用易联进行支付嘛？") != null);
        LifeScreens.tapInDialog("确定");
        ModuleScreens.await(() -> LifeScreens.latestDialog() instanceof PopEnterVerCodeDialog && LifeScreens.latestDialog().isShowing());
        PopEnterVerCodeDialog code = (PopEnterVerCodeDialog) LifeScreens.latestDialog();
        ViewGroup boxes = code.verifyCodeView;
        LifeScreens.reachable(boxes);
        View first = boxes.getChildAt(0);
        View last = boxes.getChildAt(boxes.getChildCount() - 1);
        int[] at = new int[2];
        int[] end = new int[2];
        first.getLocationOnScreen(at);
        last.getLocationOnScreen(end);
        assertEquals(at[1], end[1]);
        assertTrue(end[0] > at[0]);
        LifeScreens.reachable(last);
        assertTrue(code.countDownView.isShown() && code.countDownView.getText().toString().endsWith("s后重发"));
    }

    /** The secure-pay channel (储蓄卡支付, the user's card): the order reaches the SDK's page, whose provider declines; the bill stays unpaid. */
    @Test
    public void payingBySecurePayReachesItsSdkAndStaysUnpaid() throws Exception {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("bill_id", "70013");
        extras.putString("type", "all");
        BillPayActivity pay = ModuleScreens.open("/life/bill_pay", extras);
        ModuleScreens.await(() -> pay.billDetail != null && pay.processMode != null);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(pay, com.zenbevio.secure.service.PayService.class),
                org.robolectric.Robolectric.setupService(com.zenbevio.secure.service.PayService.class).onBind(new android.content.Intent()));
        LifeScreens.tap(pay, "展开更多支付方式");
        LifeScreens.tap(pay, "储蓄卡支付");
        assertEquals("1", pay.processMode);
        LifeScreens.tapHolder(pay.submitButton);
        android.content.Intent sdkPage = LifeScreens.nextScreen();
        assertEquals(com.zenbevio.secure.activity.BaseActivity.class.getName(), sdkPage.getComponent().getClassName());
        ModuleScreens.show(sdkPage);
        ModuleScreens.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        assertEquals("0", LifeApis.getService().getBillPayStatus("", "70013").toBlocking().first().getResult().getStatus());
    }

    /**
     * The secure-pay card line, from the 我的 tab's lease card and its bill's 去支付: 储蓄卡支付 shows the tenant's card,
     * whose line opens his cards; the card removed there, the bill paid again asks for a card there and leads to adding it.
     */
    @Test
    public void theSecurePayLineShowsTheCardOrLeadsToAddingOne() throws Exception {
        LifeScreens.logInTenant();
        Activity main = LifeScreens.mineTab();
        Screens.tap(((View) Screens.withText(main.getWindow().getDecorView(), "滨江花园 2室1厅·78㎡·南·12/18层").getParent())
                .findViewById(R.id.clContractCard));
        NewLeaseActivity lease = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> lease.leaseInfo != null);
        BillPayActivity pay = payByCard(lease);
        LifeScreens.tap(pay, "招商银行");
        Activity cards = ModuleScreens.show(LifeScreens.nextScreen());
        assertEquals(BankcardManageActivity.class, cards.getClass());
        ModuleScreens.await(() -> Screens.withText(cards.getWindow().getDecorView(), "编辑") != null); // the cards have loaded
        Screens.tap(((SimpleToolbar) cards.findViewById(R.id.tool_bar)).getMenuViews().get(0));
        Screens.tap(Screens.row(cards.findViewById(R.id.rvCard), 0).findViewById(R.id.clUnbind));
        LifeScreens.tapInDialog("删除");
        Screens.settle(java.time.Duration.ofSeconds(5)); // its snackbar 删除银行卡成功 has gone
        LifeScreens.back(cards);
        LifeScreens.back(pay);

        LifeScreens.tap(payByCard(lease), "请添加银行卡");
        assertEquals(AddBankCardActivity.class.getName(), LifeScreens.nextScreen().getComponent().getClassName());
    }

    /** The pay page of the lease page's bill (its 去支付), on 储蓄卡支付. */
    private static BillPayActivity payByCard(Activity lease) {
        LifeScreens.tap(lease, "去支付");
        BillPayActivity pay = ModuleScreens.show(LifeScreens.nextScreen());
        ModuleScreens.await(() -> pay.billDetail != null && pay.processMode != null);
        LifeScreens.tap(pay, "展开更多支付方式");
        LifeScreens.tap(pay, "储蓄卡支付");
        return pay;
    }
}
