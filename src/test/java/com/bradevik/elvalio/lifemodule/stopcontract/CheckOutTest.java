package com.bradevik.elvalio.lifemodule.stopcontract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.LifeScreens;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.CheckOutDateBean;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.usermodule.ModuleScreens;
import com.peldeza.main.activity.StandInServerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Checking out. The rules of leaving are shown; the fees of a chosen day are reckoned
 * (leaving before the lease ends costs a month's rent); the application waits for the landlord and
 * is cancelled from the page. A settled one is confirmed to the refund account and then rated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInServerApp.class)
public class CheckOutTest {

    @Test
    public void checkOutIsReckonedAppliedAndCancelled() {
        LifeScreens.logInTenant();
        Bundle extras = new Bundle();
        extras.putString("contract_id", "5001");
        // the rules first: leaving early and at the end, each what the tenant and the landlord do
        StopContractRuleActivity rules = ModuleScreens.open("/life/stop_contract_rule", extras);
        ModuleScreens.await(() -> rules.ruleAdapter.getData().size() == 2);
        assertEquals("提前退租", rules.ruleAdapter.getData().get(0).getTitle());
        assertEquals("支付一个月租金9800.00元作为违约金", rules.ruleAdapter.getData().get(0).getInfo().getRenter().getContent().get(1));
        assertEquals("到期退租", rules.ruleAdapter.getData().get(1).getTitle());

        NewStopContractActivity page = ModuleScreens.open("/life/stop_contract", extras);
        TextView status = page.findViewById(R.id.tv_checkout_status_desc);
        ModuleScreens.await(() -> "申请退房".contentEquals(status.getText()));

        String today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString();
        page.onDateSelected(today);
        TextView expected = page.findViewById(R.id.tv_expect_fee);
        ModuleScreens.await(() -> expected.getText().length() > 0);
        CheckOutDateBean early = LifeApis.getService().chooseCheckOutDate(today).toBlocking().first().getResult();
        assertEquals("￥" + early.getCheckout_total_amount(), expected.getText().toString());
        assertNotNull(fee(early, "提前退租违约金"));
        assertEquals("9800.00", fee(early, "房屋押金").getAmount());
        CheckOutDateBean onTime = LifeApis.getService().chooseCheckOutDate(LifeScreens.date("2027-03-14")).toBlocking().first().getResult();
        assertNull(fee(onTime, "提前退租违约金"));

        // applied as the page sends it once the rules are read and the refund way chosen
        LifeApis.getService().doCheckOut("[]", today, "", "1", "1").toBlocking().first();
        NewStopContractActivity applied = ModuleScreens.open("/life/stop_contract", extras);
        TextView appliedStatus = applied.findViewById(R.id.tv_checkout_status_desc);
        ModuleScreens.await(() -> "等待房东处理".contentEquals(appliedStatus.getText()));

        LifeScreens.tap(applied, "取消退房");
        LifeScreens.tapInDialog("确认");
        ModuleScreens.await(applied::isFinishing);
        assertEquals("0", LifeApis.getService().getCheckOutDetail(new java.util.HashMap<>()).toBlocking().first().getResult().getCheckout_status());
    }

    /**
     * A check-out the landlord has settled (冯子墨's, to his Alipay): 确认收款, the payee 支付宝, the
     * dialog tells the bound account; confirmed, the check-out is finished and 去评价 opens its rating,
     * where the stars and labels a finger chooses are submitted and kept.
     */
    @Test
    public void settledCheckOutIsConfirmedToTheAccountAndRated() {
        LifeScreens.logIn("13300133006");
        NewStopContractActivity page = ModuleScreens.open("/life/stop_contract", null);
        TextView status = page.findViewById(R.id.tv_checkout_status_desc);
        ModuleScreens.await(() -> "房东已结算，请确认退款".contentEquals(status.getText()));
        LifeScreens.tap(page, "确认收款");
        com.elvalio.baseui.dialog.BltBottomChoiceDialog payees = (com.elvalio.baseui.dialog.BltBottomChoiceDialog)
                page.getSupportFragmentManager().findFragmentByTag("BltBottomChoiceDialog");
        LifeScreens.tapHolder(com.peldeza.main.activity.Screens.withText(payees.choiceList, "支付宝"));
        android.view.View confirm = LifeScreens.latestDialog().getWindow().getDecorView();
        assertNotNull(LifeScreens.find(confirm, "退款将退回至您绑定的冯子墨支付宝账户"));
        LifeScreens.tapHolder(confirm.findViewById(R.id.baseui_dialog_tv_confirm));
        ModuleScreens.await(() -> "退房完成".contentEquals(status.getText()));
        assertNotNull(LifeScreens.find(page.getWindow().getDecorView(), "冯子墨的支付宝账户"));

        LifeScreens.tap(page, "去评价");
        android.content.Intent rate = LifeScreens.nextScreen();
        assertEquals(EvaluationActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals("C5102", rate.getStringExtra("extra_check_out_id"));
        // four stars (the fourth tapped lights those before it), a landlord's label, 提交
        EvaluationActivity rating = ModuleScreens.show(rate);
        ModuleScreens.await(() -> rating.ratingContainer.getChildCount() == 5 && ModuleScreens.shows(rating, "沟通顺畅"));
        LifeScreens.tapHolder(rating.ratingContainer.getChildAt(3));
        LifeScreens.tap(rating, "沟通顺畅");
        LifeScreens.tap(rating, "提交");
        ModuleScreens.await(() -> rating.isFinishing() && LifeScreens.find(rating.getWindow().getDecorView(), "评价成功") != null);
        NewStopContractActivity rated = ModuleScreens.open("/life/stop_contract", null);
        TextView ratedStatus = rated.findViewById(R.id.tv_checkout_status_desc);
        ModuleScreens.await(() -> "退房完成，已评价".contentEquals(ratedStatus.getText()));
        com.bradevik.elvalio.lifemodule.bean.EvalResBean kept = LifeApis.getService().getCheckOutEvalDetail("C5102", "", "1").toBlocking().first().getResult();
        assertEquals("4", kept.getScore());
        assertEquals("沟通顺畅", kept.getLandlord_labels_check().get(0).getName());
    }

    private static NewStopContractBean.CheckOutFeeBean.FeeBean fee(CheckOutDateBean reckoned, String name) {
        for (NewStopContractBean.CheckOutFeeBean group : reckoned.getCheckout_fee_list()) {
            for (NewStopContractBean.CheckOutFeeBean.FeeBean fee : group.getFee_list()) {
                if (name.equals(fee.getFee_name())) {
                    return fee;
                }
            }
        }
        return null;
    }
}
